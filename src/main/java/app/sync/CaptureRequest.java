/*
 * Immutable value describing a requested capture: its category, provider and an optional title.
 * equals compares category and provider by reference and the title through i.a, so two requests
 * with null titles are equal. hashCode mixes the same three fields.
 */
package app.sync;

import G.b0_2;

import app.recording.RecordingCategory;
import app.recording.RecordingProvider;

import s2.i;

public final class CaptureRequest {
    public final RecordingCategory category;
    public final RecordingProvider provider;
    public final String title;

    public CaptureRequest(RecordingCategory category, RecordingProvider provider, String title) {
        // Only provider goes through the i.e check; category and title are stored as given.
        i.e(provider, "provider");
        this.category = category;
        this.provider = provider;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CaptureRequest)) {
            return false;
        }
        CaptureRequest that = (CaptureRequest) other;
        if (category != that.category) {
            return false;
        }
        if (provider != that.provider) {
            return false;
        }
        if (!i.a(title, that.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (category * 31 + provider) * 31 + title, and a null title adds nothing; with
        // hashes 2 and 3 and no title, the result is (62 + 3) * 31 = 2015.
        int result = category.hashCode() * 31;
        result = (result + provider.hashCode()) * 31;
        String title = this.title;
        if (title == null) {
            return result;
        }
        return result + title.hashCode();
    }

    @Override
    public final String toString() {
        return b0_2.s(new StringBuilder("CaptureRequest(category=").append(category).append(", provider=").append(provider)
                .append(", title="), title, ")");
    }
}

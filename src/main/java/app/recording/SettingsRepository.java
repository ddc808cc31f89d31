/*
 * Keeps a Context and a settings view built from the shared settings store's data.
 */
package app.recording;

import F2.H_2;

import android.content.Context;

public final class SettingsRepository {
   public final Context context;
   public final H_2 settings;

   public SettingsRepository(Context context) {
      this.context = context;
      // The store is obtained through SettingsStoreKt, so every repository shares one store
      // instance.
      F2.g_2 data = ((c1.h_2) SettingsStoreKt.getSettingsStore(context).b).c();
      this.settings = new H_2(2, data);
   }
}

/*
 * Single-method callback; d_2.setCancelListener calls onCancel on it when the signal is already
 * canceled.
 */
package compat;

public interface CancellationListener {
    void onCancel();
}

/*
 * Receives a taken photo as both its File and its Uri.
 */
package pl.minerex.aktywna.interfaces;

import android.net.Uri;

import java.io.File;

public interface TakePhotoCallback {
    void onPhotoTaken(File file, Uri uri);
}

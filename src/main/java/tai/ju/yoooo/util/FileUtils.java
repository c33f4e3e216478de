package tai.ju.yoooo.util;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtils {

    /**
     * Asks the media scanner to add the file, so that galleries show it.
     */
    public static void notifyMediaScanner(Context context, File file, MediaScannerConnection.OnScanCompletedListener listener) {
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, listener);
    }

    /**
     * Offers the file to other apps through the app's FileProvider.
     */
    public static void shareFile(Context context, String path) {
        // The authority is the package name plus ".fileprovider". It must match a provider
        // declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }

    public static boolean deleteFile(String path) {
        // Returns false rather than throwing when the file is missing or cannot be removed.
        return new File(path).delete();
    }
}

// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector): starts a pick
// (openGallery ... forResult, through Android's own picker), reads what the user picked
// (obtainMultipleResult: content items are copied into the app's cache so that each LocalMedia has a
// file path) and previews picked images (openExternalPreview: ACTION_VIEW).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, which reads back the list its own gallery stored in the intent,
 * obtainMultipleResult needs the static appContext set by create(); without it, or when copying
 * fails, a content item is left out of the list.
 */
public final class PictureSelector {

    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /**
     * The theme id is dropped; the library applies it to its preview.
     */
    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    /** Shows the picked image at this position in the device's viewer. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias == null || position < 0 || position >= medias.size()) return;
        LocalMedia media = medias.get(position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(media.getPath())), media.getPictureType() == null ? "image/*" : media.getPictureType());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) != null) activity.startActivity(intent);
    }

    /** The items the user picked, from the picker's result intent. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            String type = appContext == null ? null : appContext.getContentResolver().getType(uri);
            if (type == null) type = data.getType();
            String path = toFilePath(uri);
            if (path == null) continue;
            // Duration stays 0, where the library fills it for videos and audio.
            result.add(new LocalMedia(path, 0, PictureMimeType.isPictureType(type), type));
        }
        return result;
    }

    private static String toFilePath(Uri uri) {
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return uri.getPath();
        if (appContext == null) return null;
        String name = "pick_" + System.currentTimeMillis();
        try (Cursor c = appContext.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) name = c.getString(0);
        } catch (RuntimeException ignored) {
            // no display name: the generated one is used
        }
        File dir = PictureFileUtils.cacheDir(appContext);
        File out = new File(dir, new File(name).getName());
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}

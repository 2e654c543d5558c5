/*
 * Reads the running app's package metadata: its version name, and a build date taken from the
 * timestamp of the classes.dex entry inside the installed APK, which can also be returned as
 * formatted text. A null Context, an unknown package or an I/O error gives an empty string or null
 * instead of an exception.
 */
package com.cyveno.game.pluzz.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipFile;

public class AppInfo {
	public static String getVersionName(Context context) {
		String versionName = "";
		try {
			versionName = context == null ? "" : context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException ignore) {
		}
		return versionName;
	}

	public static Date getBuildDate(Context context) {
		Date result = null;
		try {
			ApplicationInfo app = context == null ? null : context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), 0);
			ZipFile zf = app == null ? null : new ZipFile(app.sourceDir);
			Date entryDate;
			try {
				// The zip entry's modification time, in milliseconds since the epoch, serves as
				// the build date.
				entryDate = zf == null ? null : new Date(zf.getEntry("classes.dex").getTime());
			} finally {
				// Closing in finally releases the archive handle even when reading the entry
				// throws.
				if (zf != null)
					zf.close();
			}
			result = entryDate;
		} catch (PackageManager.NameNotFoundException | IOException ignore) {
		}
		return result;
	}

	public static String getBuildDateText(Context context) {
		String result = "";
		Date date = getBuildDate(context);
		if (date != null)
			result = new SimpleDateFormat("dd.MM.yyyy HH:mm",
					Locale.getDefault()).format(date);
		return result;
	}
}

/*
 * Loads a font from the app's assets and, by reflection, stores it in a static Typeface field
 * named by aKey. Any failure is caught and ignored.
 */
package com.branolia.applist;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public class TypefaceUtils {

	public static void overrideFont(Context aContext, String aKey, String aFontPath) {
		try {
			Typeface font = Typeface.createFromAsset(aContext.getAssets(), aFontPath);
			Field field = Typeface.class.getDeclaredField(aKey);
			field.setAccessible(true);
			// Passing null as the target only works because aKey must name a static field.
			field.set(null, font);
		} catch (Exception e) {
		}
	}
}

package com.branolia.applist;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public class TypefaceUtils {

	/**
	 * Swaps the static Typeface field named aKey for the asset font. Any failure leaves the
	 * default unchanged.
	 */
	public static void overrideFont(Context aContext, String aKey, String aFontPath) {
		try {
			Typeface font = Typeface.createFromAsset(aContext.getAssets(), aFontPath);
			Class cls;
			try {
				cls = Class.forName("android.graphics.Typeface");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			Field field = cls.getDeclaredField(aKey);
			field.setAccessible(true);
			field.set(null, font);
		} catch (Exception e) {
		}
	}
}

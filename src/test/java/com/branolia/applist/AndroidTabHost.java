package com.branolia.applist;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets Android's own TabHost and TabSpec run in place of Robolectric's shadows, which build every
 * tab as soon as setContent is called. On a device a tab is built when first shown, and the
 * myfiles and bookmark screens depend on that order.
 */
@Implements(TabHost.class)
public class AndroidTabHost extends ShadowViewGroup {

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}
}

/*
 * Stand-in for the device's surface compositor: a Robolectric shadow of SurfaceView. The real
 * SurfaceView code calls updateSurface() on attach and detach, on a visibility change and before
 * each draw; here that creates the surface (surfaceCreated, then surfaceChanged) when the view is
 * attached, visible and laid out in a window that is not stopped, and takes it away
 * (surfaceDestroyed) when it is not. lockCanvas() draws on the surface's own bitmap, kept and of the
 * view's size, so that a test can read what was drawn.
 */
package com.telmetia.monsterapp.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.util.ArrayList;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;

@Implements(SurfaceView.class)
public class ShadowCompositorSurfaceView extends ShadowView {

	@RealObject
	SurfaceView view;

	final Holder holder = new Holder();

	/** The surface's pixels. */
	public Bitmap bitmap;

	boolean created;

	@Implementation
	protected SurfaceHolder getHolder() {
		return this.holder;
	}

	@Implementation
	protected void updateSurface() {
		int width = this.view.getWidth();
		int height = this.view.getHeight();
		boolean wanted = (Boolean) ReflectionHelpers.getField(this.view, "mAttachedToWindow")
				&& !(Boolean) ReflectionHelpers.getField(this.view, "mWindowStopped")
				&& this.view.getVisibility() == View.VISIBLE && width > 0 && height > 0;
		if (wanted && !this.created) {
			// Unlike a real surface, old pixels survive a destroy and a re-create at the same
			// size.
			if (this.bitmap == null || this.bitmap.getWidth() != width || this.bitmap.getHeight() != height) {
				this.bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			}
			this.created = true;
			for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(this.holder.getCallbacks())) {
				callback.surfaceCreated(this.holder);
				// Unlike SurfaceView, a resize while created never calls surfaceChanged.
				callback.surfaceChanged(this.holder, PixelFormat.RGBA_8888, width, height);
			}
		} else if (!wanted && this.created) {
			this.created = false;
			for (SurfaceHolder.Callback callback : new ArrayList<SurfaceHolder.Callback>(this.holder.getCallbacks())) {
				callback.surfaceDestroyed(this.holder);
			}
		}
	}

	/** Null while there is no surface, as on a device. */
	public class Holder extends ShadowSurfaceView.FakeSurfaceHolder {

		@Override
		public Canvas lockCanvas() {
			// Unlike a device, drawing shows on the bitmap before unlockCanvasAndPost.
			return ShadowCompositorSurfaceView.this.created ? new Canvas(ShadowCompositorSurfaceView.this.bitmap) : null;
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			// Ignores dirty, where a real SurfaceView clips to it.
			return lockCanvas();
		}
	}
}

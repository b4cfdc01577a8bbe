/*
 * Draws a subtitle on the HUD surface. Non-empty text is laid out centred and drawn twice, first
 * as a shadow copy and then as a fill copy offset from it. Empty text only clears the surface.
 */
package com.telmetia.monsterapp;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Layout;
import android.text.StaticLayout;

class monsterapp$19 implements Runnable {
	
	final String text;
	
	final monsterapp app;
	
	monsterapp$19(monsterapp app, String text) {
		this.app = app;
		this.text = text;
	}
	
	public void run() {
		if (this.text.length() > 0) {
			// Lines wrap at the surface width minus 100 px; a surface 1280 px wide gives lines of
			// 1180 px.
			StaticLayout layout = new StaticLayout(this.text, this.app.subtitleFillPaint, this.app.surfaceWidth - 100, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);
			StaticLayout shadowLayout = new StaticLayout(this.text, this.app.subtitleShadowPaint, this.app.surfaceWidth - 100, Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, true);

			Canvas canvas = this.app.hudHolder.lockCanvas();
			canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			// The block starts 52 px from the left and ends 12 px above the bottom edge. Its
			// height comes from the fill layout.
			canvas.translate(52, this.app.surfaceHeight - layout.getHeight() - 12);
			shadowLayout.draw(canvas);
			// Moving 2 px up and left puts the fill at (50, y-2), so the shadow shows below and to
			// the right of it.
			canvas.translate(-2, -2);
			layout.draw(canvas);
			this.app.hudHolder.unlockCanvasAndPost(canvas);
		} else {
			Canvas canvas = this.app.hudHolder.lockCanvas();
			canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
			this.app.hudHolder.unlockCanvasAndPost(canvas);
		}

		// This also stores an empty string after a clear.
		this.app.lastSubtitle = this.text;
	}
}

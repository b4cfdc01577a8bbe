/*
 * Runnable that opens or closes the audio expansion progress dialog. The dialog is kept in the
 * activity's shared downloadDialog field, so it can later be closed or updated from elsewhere.
 */
package com.telmetia.monsterapp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

class monsterapp$14 implements Runnable {
	final boolean showProgress;
	final Context context;
	
	final monsterapp app;
	
	monsterapp$14(monsterapp app, boolean showProgress, Context context) {
		this.app = app;
		this.showProgress = showProgress;
		this.context = context;
	}
	
	/**
	 * true replaces any open dialog with a new horizontal one of 850 steps; false dismisses it
	 * and needs one showing.
	 */
	public void run() {
		if (this.showProgress) {
			// Dismissing first means two show requests still leave only one progress dialog on
			// screen.
			if (this.app.downloadDialog != null) {
				this.app.downloadDialog.dismiss();
			}

			this.app.downloadDialog = new ProgressDialog(this.context);
			this.app.downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			this.app.downloadDialog.setMessage("Expanding Audio Files, please wait...");
			// The bar fills over a fixed scale, so a progress value of 425 shows half-full.
			this.app.downloadDialog.setMax(850);
			this.app.downloadDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Cancel", new monsterapp$14$1(this));
			this.app.downloadDialog.show();
		} else {
			this.app.downloadDialog.dismiss();
			// Nulling the field lets the next show request skip the dismiss step.
			this.app.downloadDialog = null;
		}

	}
}

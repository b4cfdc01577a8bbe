/*
 * Next listener for the download prompt. It dismisses the dialog and runs ensureLoaded on a new
 * thread, not on the UI thread.
 */
package com.telmetia.monsterapp;

import android.content.DialogInterface;

class monsterapp$25$1$2 implements DialogInterface.OnClickListener {
	
	final monsterapp$25$1 outer;
	
	monsterapp$25$1$2(monsterapp$25$1 act) {
		this.outer = act;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		new Thread(new monsterapp$25$1$2$1(this)).start();
	}
}

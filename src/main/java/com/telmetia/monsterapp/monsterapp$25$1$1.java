/*
 * Cancel listener for the download prompt; it finishes the activity through two outer references.
 */
package com.telmetia.monsterapp;

import android.content.DialogInterface;

class monsterapp$25$1$1 implements DialogInterface.OnClickListener {
	
	final monsterapp$25$1 outer;

	monsterapp$25$1$1(monsterapp$25$1 act) {
		this.outer = act;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.outer.outer.app.finish();
	}
}

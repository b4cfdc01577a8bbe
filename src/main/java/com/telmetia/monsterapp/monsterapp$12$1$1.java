/*
 * Ok listener for the EGL failure dialog, which finishes the activity through two outer
 * references.
 */
package com.telmetia.monsterapp;

import android.content.DialogInterface;

class monsterapp$12$1$1 implements DialogInterface.OnClickListener {

	final monsterapp$12$1 outer;
	
	monsterapp$12$1$1(monsterapp$12$1 outer) {
		this.outer = outer;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.outer.outer.app.finish();
	}
}

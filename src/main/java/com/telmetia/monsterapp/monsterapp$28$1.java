/*
 * No listener for the purchase prompt. It clears purchaseWanted and also clears purchaseAsked, as
 * the Yes listener does.
 */
package com.telmetia.monsterapp;

import android.content.DialogInterface;

class monsterapp$28$1 implements DialogInterface.OnClickListener {
	
	final monsterapp$28 outer;

	monsterapp$28$1(monsterapp$28 outer) {
		this.outer = outer;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.outer.app.purchaseWanted = false;
		this.outer.app.purchaseAsked = false;
	}
}

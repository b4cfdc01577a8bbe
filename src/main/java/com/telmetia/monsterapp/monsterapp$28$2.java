/*
 * Yes listener for the purchase prompt. It sets purchaseWanted and clears purchaseAsked, the flag
 * the No listener also clears.
 */
package com.telmetia.monsterapp;

import android.content.DialogInterface;

class monsterapp$28$2 implements DialogInterface.OnClickListener {
	final monsterapp$28 outer;
	
	monsterapp$28$2(monsterapp$28 act) {
		this.outer = act;
	}

	public void onClick(DialogInterface dialog, int which) {
		this.outer.app.purchaseWanted = true;
		
		this.outer.app.purchaseAsked = false;
	}
	
}

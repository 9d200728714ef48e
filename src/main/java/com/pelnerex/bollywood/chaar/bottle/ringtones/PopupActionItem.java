package com.pelnerex.bollywood.chaar.bottle.ringtones;

import android.graphics.drawable.Drawable;

/**
 * One item of the QuickAction popup: the id handed back when it is picked, its title and its icon.
 */
public class PopupActionItem {

	private final int actionId;
	private final String title;
	private final Drawable icon;

	public PopupActionItem(int actionId, String title, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}

	public int getActionId() {
		return actionId;
	}

	public String getTitle() {
		return title;
	}

	public Drawable getIcon() {
		return icon;
	}
}

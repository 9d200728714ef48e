/*
 * Builds a popup from an inflated container and lets callers append one tapable view per
 * PopupActionItem before showing it below an anchor view. addActionItem fixes each view's position
 * and action id when it is added, and a tap passes both to the current click listener and then
 * dismisses the window. Because a tap calls that listener directly, setOnActionItemClickListener
 * must be called before any item can be tapped.
 */
package com.pelnerex.bollywood.chaar.bottle.ringtones;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Popup shown below an anchor view, listing its action items side by side, each an icon over a
 * title. Picking an item reports its position and action id to the listener and closes the popup.
 */
public class QuickAction {

	private final Context context;
	private final ViewGroup track;
	private final PopupWindow window;
	private OnActionItemClickListener listener;

	public interface OnActionItemClickListener {
		void onItemClick(QuickAction source, int pos, int actionId);
	}

	public QuickAction(Context context) {
		this.context = context;
		// Inflated with no parent because this view becomes the popup window's whole content.
		track = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.quickaction, null);
		// The last argument makes the window focusable, so it takes input while it is showing.
		window = new PopupWindow(track, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		window.setOutsideTouchable(true);
	}

	public void addActionItem(PopupActionItem action) {
		// The child count before this view is added becomes its position: the first item gets 0,
		// the second gets 1, and so on, and the click handler keeps that value.
		final int pos = track.getChildCount();
		final int actionId = action.getActionId();

		// Inflating against track with attachToRoot false gives the view track's layout params,
		// and addView below attaches it afterwards.
		View container = LayoutInflater.from(context).inflate(R.layout.action_item_vertical,
				track, false);
		((ImageView) container.findViewById(R.id.iv_icon)).setImageDrawable(action.getIcon());
		((TextView) container.findViewById(R.id.tv_title)).setText(action.getTitle());
		container.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The listener runs before dismiss, so a dismiss listener always runs after the
				// item's callback.
				listener.onItemClick(QuickAction.this, pos, actionId);
				window.dismiss();
			}
		});
		track.addView(container);
	}

	public void setOnActionItemClickListener(OnActionItemClickListener listener) {
		this.listener = listener;
	}

	public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		window.setOnDismissListener(listener);
	}

	public void show(View anchor) {
		window.showAsDropDown(anchor);
	}
}

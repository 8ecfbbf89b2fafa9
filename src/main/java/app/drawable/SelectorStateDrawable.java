/*
 * Extends the platform state-list drawable so that every non-null drawable added for a state set
 * is also kept in a map keyed by that set's contents. The typed setters send fixed one-state
 * arrays through addState. The matching getters read the stored drawable back using the same
 * arrays. A getter returns null when nothing non-null was ever added for its state.
 */
package app.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.Arrays;
import java.util.TreeMap;

/*
 * A StateListDrawable that also remembers the drawable added for each state
 * (pressed, checked, disabled, focused, selected, default), so it can be read back.
 * Useful when building a selector drawable programmatically.
 * */
public class SelectorStateDrawable extends StateListDrawable {
	private static final int[] EMPTY_STATE = new int[0];
	private static final int[] PRESSED_STATE = new int[] {
		android.R.attr.state_pressed };
	private static final int[] CHECKED_STATE = new int[] {
		android.R.attr.state_checked };
	/**
	 * A negated attribute matches when the view is not enabled, so this entry covers the disabled
	 * case.
	 */
	private static final int[] DISABLED_STATE = new int[] {
		-android.R.attr.state_enabled };
	private static final int[] FOCUSED_STATE = new int[] {
		android.R.attr.state_focused };
	private static final int[] SELECTED_STATE = new int[] {
		android.R.attr.state_selected };

	// keyed by the states an array holds, not by the array itself
	private final TreeMap<int[], Drawable> drawables = new TreeMap<int[], Drawable>(
		(a, b) -> Arrays.toString(a).compareTo(Arrays.toString(b)));

	public Drawable getCheckedDrawable() {
		return drawables.get(CHECKED_STATE);
	}

	@Override
	public void addState(int[] stateSet, Drawable drawable) {
		// The super call runs before the null check, so a null drawable is still passed to the
		// platform list but never stored here.
		super.addState(stateSet, drawable);

		if(drawable == null) return;

		// A second add for the same state set replaces the stored drawable, so the getters return
		// the most recent one.
		drawables.put(stateSet, drawable);
	}

	public Drawable getDefaultDrawable() {
		return drawables.get(EMPTY_STATE);
	}

	public Drawable getDisabledDrawable() {
		return drawables.get(DISABLED_STATE);
	}

	public Drawable getFocusedDrawable() {
		return drawables.get(FOCUSED_STATE);
	}

	public Drawable getPressedDrawable() {
		return drawables.get(PRESSED_STATE);
	}

	public Drawable getSelectedDrawable() {
		return drawables.get(SELECTED_STATE);
	}

	public void setCheckedDrawable(Drawable checked) {
		addState(CHECKED_STATE, checked);
	}

	/**
	 * The platform selector picks the first matching entry, and the empty set matches every state,
	 * so callers add the default last.
	 */
	public void setDefaultDrawable(Drawable d) {
		addState(EMPTY_STATE, d);
	}

	public void setDisabledDrawable(Drawable d) {
		addState(DISABLED_STATE, d);
	}

	public void setFocusedDrawable(Drawable d) {
		addState(FOCUSED_STATE, d);
	}

	public void setPressedDrawable(Drawable d) {
		addState(PRESSED_STATE, d);
	}

	public void setSelectedDrawable(Drawable d) {
		addState(SELECTED_STATE, d);
	}
}

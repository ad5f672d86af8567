/*
 * A search bar built from an activity's input field, search button and clear icon. Typing toggles
 * the clear icon and whether the search button is enabled, and passes the raw text to an optional
 * Filter. Pressing search trims the text. Empty text shows a toast, otherwise the listener's
 * canSearch decides whether onSearch runs.
 */
package zj.health.zyyy.doctor;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageButton;
import android.widget.ImageView;

import zj.health.zyyy.doctor.util.Toaster;
import zj.health.zyyy.doctor.util.ViewUtils;

public class CustomSearchView implements TextWatcher {
	EditText input;
	Button search;
	ImageView quit;

	private Filter filter;
	private CustomSearchView.OnSearchListener searchListener;
	private int emptyMessageRes;

	/**
	 * Binding must come before the text watcher is attached, because the fields are null until
	 * then. The search button starts disabled until text is typed.
	 */
	public CustomSearchView(Activity activity) {
		BK.bind(this, activity);
		input.addTextChangedListener(this);
		search.setEnabled(false);
	}

	/**
	 * Also passes true to setClearVisible, which hands the search button to ViewUtils.setGone.
	 */
	public CustomSearchView setFilter(Filter filter) {
		this.filter = filter;
		return setClearVisible(true);
	}

	public CustomSearchView setHint(int hintRes) {
		input.setHint(hintRes);
		return this;
	}

	public CustomSearchView setHint(String hint) {
		input.setHint(hint);
		return this;
	}

	public CustomSearchView setOnSearchListener(CustomSearchView.OnSearchListener searchListener) {
		this.searchListener = searchListener;
		return this;
	}

	public CustomSearchView setEmptyMessage(int emptyMessageRes) {
		this.emptyMessageRes = emptyMessageRes;
		return this;
	}

	/**
	 * Acts on the search button, not the clear icon, despite the name.
	 */
	public CustomSearchView setClearVisible(boolean enabled) {
		ViewUtils.setGone(search, enabled);
		return this;
	}
	
	public CustomSearchView clear(){
		input.setText(null);
		return this;
	}
	
	public CustomSearchView setText(String text){
		input.setText(text);
		// Moves the cursor to the end of the text. A null text places it at 0.
		input.setSelection(text == null ? 0 : text.length());
		return this;
	}

	public void clean(ImageButton button) {
		clear();
	}

	public void search(Button button) {
		// Whitespace-only input trims to "" and counts as empty.
		String text = input.getText().toString().trim();
		if (TextUtils.isEmpty(text)) {
			// A value of 0 means no custom message was set, so the default resource is shown
			// instead.
			if (emptyMessageRes != 0) {
				Toaster.showToast(button.getContext().getApplicationContext(),
						emptyMessageRes);
			} else {
				Toaster.showToast(button.getContext().getApplicationContext(),
						2131230824);
			}
		} else {
			// With no listener set, or when canSearch returns false, pressing search does nothing.
			if (searchListener != null && searchListener.canSearch(text)) {
				searchListener.onSearch(text);
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Checks the untrimmed text, so typing only spaces enables the button even though search
		// would then show the empty message.
		if (s != null && !TextUtils.isEmpty(s.toString())) {
			ViewUtils.setGone(quit, false);
			search.setEnabled(true);

		} else {
			ViewUtils.setGone(quit, true);
			search.setEnabled(false);
		}
		// The filter runs on every change, including when the text is cleared to empty.
		if (filter != null)
			filter.filter(s.toString());

	}

    public interface OnSearchListener {
        boolean canSearch(String s);

        void onSearch(String keywords);
    }
}

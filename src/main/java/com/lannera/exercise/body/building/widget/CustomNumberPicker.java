package com.lannera.exercise.body.building.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

public class CustomNumberPicker extends NumberPicker {

	public CustomNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * EditText children, such as the inflated input field, get a 19dp text size; other children are
	 * left unchanged. Every addView overload ends here.
	 */
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		if (child instanceof EditText) {
			EditText editText = (EditText) child;
			editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
		}
	}

}

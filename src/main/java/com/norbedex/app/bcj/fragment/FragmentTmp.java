/*
 * Shows a placeholder page whose only content is a title string from the fragment arguments, and
 * prints each lifecycle step to standard output for tracing.
 */
package com.norbedex.app.bcj.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norbedex.app.shop.R;

public class FragmentTmp extends BaseFragment {

	private String title;
	private Context context;
	private boolean created;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Each logged line begins with OneFragment rather than this class's name, so search the
		// output for that string.
		System.out.println("OneFragment  onCreate");
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		System.out.println("OneFragment  onCreateView");
		// The fragment must have arguments set before it is attached; a missing title key leaves
		// the TextView empty.
		title = this.getArguments().getString("title");

		this.context = this.getActivity();
		
		this.rootView = inflater.inflate(R.layout.fragment_tmp, container, false);
		
		TextView titleView = rootView.findViewById(R.id.title);
		titleView.setText(title);
		
		this.created = true;
		
		return this.rootView;
	}

	@Override
	public void onDestroy() {
		System.out.println("OneFragment  onDestroy");
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		System.out.println("OneFragment  onDestroyView");
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		System.out.println("OneFragment  onPause");
		super.onPause();
	}

	@Override
	public void onResume() {
		System.out.println("OneFragment  onResume");
		super.onResume();
	}

	@Override
	public void onStart() {
		System.out.println("OneFragment  onStart");
		super.onStart();
	}

	@Override
	public void onStop() {
		System.out.println("OneFragment  onStop");
		super.onStop();
	}

}

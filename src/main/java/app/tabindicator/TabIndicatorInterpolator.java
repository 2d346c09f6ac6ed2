package app.tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabViewAccess;

public class TabIndicatorInterpolator
{
	/**
	 * Returns the span the indicator should cover for a view. A null view gives an empty rect.
	 * When the indicator is full width, or the view is not a TabView, the view's own bounds are used.
	 * Otherwise the tab content is centred in the tab.
	 */
	public static RectF getTabRect(TabLayout tabLayout, View title)
	{
		if (title == null)
			return new RectF();

		if (tabLayout.isTabIndicatorFullWidth() || !(title instanceof TabLayout.TabView))
			return new RectF(title.getLeft(), title.getTop(), title.getRight(), title.getBottom());

		TabLayout.TabView tabView = (TabLayout.TabView) title;
		int tabViewContentWidth = TabViewAccess.getContentWidth(tabView);
		int tabViewContentHeight = TabViewAccess.getContentHeight(tabView);
		int defaultTabViewContentWidth = (int) ViewUtils.dpToPx(tabView.getContext(), 24);

		// Content narrower than 24dp is widened to 24dp. At a density of 2 that is 48px, so a 30px
		// label still gets a 48px indicator.
		if (tabViewContentWidth < defaultTabViewContentWidth)
			tabViewContentWidth = defaultTabViewContentWidth;

		// right and bottom hold the centre of the tab view until the bounds are set below
		int left = tabView.getLeft();
		int right = (left + tabView.getRight()) / 2;
		int top = tabView.getTop();
		int bottom = (top + tabView.getBottom()) / 2;

		left = right - tabViewContentWidth / 2;
		right = right + tabViewContentWidth / 2;

		top = bottom - tabViewContentHeight / 2;
		bottom = bottom + tabViewContentHeight / 2;

		return new RectF(left, top, right, bottom);
	}

	/**
	 * Moves only the left and right edges, linearly by factor: 0 gives the start tab, 1 the end
	 * tab. Top and bottom keep their current values.
	 */
	public void updateIndicator(TabLayout tabLayout, View startTitle, View endTitle, float factor, Drawable indicator)
	{
		RectF start = getTabRect(tabLayout, startTitle);
		RectF end = getTabRect(tabLayout, endTitle);

		int left = AnimationUtils.lerp((int) start.left, (int) end.left, factor);
		int right = AnimationUtils.lerp((int) start.right, (int) end.right, factor);

		indicator.setBounds(left, indicator.getBounds().top, right, indicator.getBounds().bottom);
	}
}

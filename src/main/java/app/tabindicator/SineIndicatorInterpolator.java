/*
 * Moves a tab indicator between two tabs with eased edges. The leading edge follows sin(πx/2),
 * which starts fast, and the trailing edge follows 1 − cos(πx/2), which starts slow, so the bar
 * stretches and then shrinks.
 */
package app.tabindicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabLayout;

public class SineIndicatorInterpolator extends TabIndicatorInterpolator
{
	@Override
	public void updateIndicator(TabLayout tabLayout, View startTitle, View endTitle, float factor, Drawable indicator)
	{
		RectF start = getTabRect(tabLayout, startTitle);
		RectF end = getTabRect(tabLayout, endTitle);

		float a,b;
		// At factor 0.5 the leading edge has covered about 0.71 of its distance and the trailing
		// edge about 0.29.
		if (start.left < end.left)
		{
			a = easeInSine(factor);
			b = (float) Math.sin(Math.PI * factor / 2);
		}
		else
		{
			a = (float) Math.sin(Math.PI * factor / 2);
			b = easeInSine(factor);
		}

		int left = AnimationUtils.lerp((int) start.left, (int) end.left, a);
		int right = AnimationUtils.lerp((int) start.right, (int) end.right, b);

		indicator.setBounds(left, indicator.getBounds().top, right, indicator.getBounds().bottom);
	}

	public static float easeInSine(float x)
	{
		return (float) (1 - Math.cos((x * Math.PI) / 2));
	}
}

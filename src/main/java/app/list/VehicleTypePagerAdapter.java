/*
 * Supplies three ViewPager2 pages, each a SearchFragment given a category string: position 0 gets
 * "motos", 1 gets "carros", and any other position gets "caminhoes".
 */
package app.list;

import app.renlera.ui.SearchFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public class VehicleTypePagerAdapter extends FragmentStateAdapter {

	public VehicleTypePagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
		super(fm, lifecycle);
	}

	@Override
	public int getItemCount() {
		return 3;
	}

	@Override
	public Fragment createFragment(int position) {
		return SearchFragment.newInstance(position == 0 ? "motos" : position == 1 ? "carros" : "caminhoes");
	}

}

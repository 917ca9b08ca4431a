package app.list;

import app.renlera.ui.SearchFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.I_2;
import androidx.lifecycle.k_2;

import pager.FragmentPageAdapter;

public class VehicleTypePagerAdapter extends FragmentPageAdapter {

	public VehicleTypePagerAdapter(I_2 fm, k_2 lifecycle) {
		super(fm, lifecycle);
	}

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public Fragment getItem(int position) {
		// Position 0 gives motos and 1 gives carros. Every other position, out-of-range ones
		// included, gives caminhoes.
		return SearchFragment.newInstance(position == 0 ? "motos" : position == 1 ? "carros" : "caminhoes");
	}

}

package app.list;

import app.renlera.ui.VehicleSearchFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.I_2;
import androidx.lifecycle.k_2;

import pager.FragmentPageAdapter;

public class HomePagerAdapter extends FragmentPageAdapter {

	public HomePagerAdapter(I_2 fm, k_2 lifecycle) {
		super(fm, lifecycle);
	}

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public Fragment getItem(int position) {
		// Position 0 gives motos and 1 gives carros. Any other position falls through to
		// caminhoes.
		return VehicleSearchFragment.newInstance(position == 0 ? "motos" : position == 1 ? "carros" : "caminhoes");
	}

}

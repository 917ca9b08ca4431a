/*
 * Exposes drawable resource ids as public static ints: one set from a literal hex value, the rest
 * copied from the generated R class when this class initializes. None of them is final, so any
 * code can reassign them.
 */
package resources;

import br.kms.placafipe.R;

public abstract class DrawableRes {
    public static int iconId = 0x7f070068;

    // Named ids of the app's resources.
    public static int carImage = R.drawable.car_image;
    public static int defaultAvatar = R.drawable.default_avatar;
    public static int loginIcon = R.drawable.login_icon;
    public static int mercosulPlate = R.drawable.mercosul_plate;
    public static int motorcycleImage = R.drawable.motorcycle_image;
    public static int navigationBack = R.drawable.navigation_back;
    public static int navigationIcon = R.drawable.navigation_icon;
    public static int standardPlate = R.drawable.standard_plate;
    public static int truckImage = R.drawable.truck_image;
}

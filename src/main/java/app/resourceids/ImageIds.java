/*
 * Ten literal ids, named id_ plus their value and in ascending order, then guestAvatar, which
 * copies R.drawable.guest_avatar when the class first initializes; none of the fields are final.
 */
package app.resourceids;

import br.kms.placafipe.R;

public abstract class ImageIds  {

    public static int id_2131230884 = 2131230884;
    public static int id_2131230939 = 2131230939;
    public static int id_2131230941 = 2131230941;
    public static int id_2131231103 = 2131231103;
    public static int id_2131231104 = 2131231104;
    public static int id_2131231105 = 2131231105;
    public static int id_2131231114 = 2131231114;
    public static int id_2131231115 = 2131231115;
    public static int id_2131231117 = 2131231117;
    public static int id_2131231141 = 2131231141;

    // Named ids of the app's resources.
    public static int guestAvatar = R.drawable.guest_avatar;
}

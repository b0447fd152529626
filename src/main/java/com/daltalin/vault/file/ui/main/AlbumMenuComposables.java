package com.daltalin.vault.file.ui.main;

/**
 * Holds shared menu label and icon lambdas. The integer keys are fixed and must stay unique.
 */
public final class AlbumMenuComposables {

    public static n0.a_2 exportItem = androidx.activity.result.f_2.K(-238533238, ExportMenuItemContent.INSTANCE, false);
    public static n0.a_2 exportIcon = androidx.activity.result.f_2.K(1152551271, ExportMenuIconContent.INSTANCE, false);
    public static n0.a_2 editItem = androidx.activity.result.f_2.K(-1180416817, EditMenuItemContent.INSTANCE, false);
    public static n0.a_2 editIcon = androidx.activity.result.f_2.K(1413814380, EditMenuIconContent.INSTANCE, false);
    public static n0.a_2 selectAllItem = androidx.activity.result.f_2.K(1178826104, SelectAllMenuItemContent.INSTANCE, false);
    public static n0.a_2 selectAllIcon = androidx.activity.result.f_2.K(-1140992555, SelectAllMenuIconContent.INSTANCE, false);

}

/*
 * Fills seven view fields of a UserInfoMainActivity by id through the given ButterKnife.Finder,
 * and clears them again in reset. A lookup returning null throws IllegalStateException at once,
 * leaving earlier fields assigned. The two LinearLayout rows also get click listeners that call
 * the activity's openPositionPage and openGoodAtPage.
 */
package zj.health.zyyy.doctor.activitys.user;

import android.view.View;

import butterknife.ButterKnife;

public class UserInfoMainActivity$$ViewInjector {

    /**
     * Lookups run in a fixed order: the position, good-at, name, status and faculty text views,
     * then the position and good-at rows. Each error message names the layout key of the missing
     * view, for example 'good_at'.
     */
    public static void inject(final ButterKnife.Finder finder, final UserInfoMainActivity activity, Object source) {
        View view;
        view = finder.findOptionalView(source, 2131296597);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131296597' for field 'poisition' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.positionView = (android.widget.TextView) view;
        view = finder.findOptionalView(source, 2131296600);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131296600' for field 'good_at' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.goodAtView = (android.widget.TextView) view;
        view = finder.findOptionalView(source, 2131296513);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131296513' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.nameView = (android.widget.TextView) view;
        view = finder.findOptionalView(source, 2131296598);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131296598' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.statusView = (android.widget.TextView) view;
        view = finder.findOptionalView(source, 2131296595);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131296595' for field 'faculty' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.facultyView = (android.widget.TextView) view;
        view = finder.findOptionalView(source, 2131296596);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131296596' for field 'layout_1' and method 'layout_1' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.positionLayout = (android.widget.LinearLayout) view;
        // Each click on the position row starts UserPositionActivity through openPositionPage; the
        // listener holds the activity, which is why the parameter is final.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(
                    android.view.View p0
            ) {
                activity.openPositionPage();
            }
        }
        );
        view = finder.findOptionalView(source, 2131296599);
        if (view == null) {
            throw new java.lang.IllegalStateException("Required view with id '2131296599' for field 'layout_2' and method 'layout_2' was not found. If this view is optional add '@Optional' annotation.");
        }
        activity.goodAtLayout = (android.widget.LinearLayout) view;
        // Clicks on the good-at row call openGoodAtPage, which starts SettingGoodatActivity for a
        // result.
        view.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(
                    android.view.View p0
            ) {
                activity.openGoodAtPage();
            }
        }
        );
    }

    /**
     * Nulls all seven fields set by inject; the listeners on the two rows stay attached to their
     * views.
     */
    public static void reset(UserInfoMainActivity target) {
        target.positionView = null;
        target.goodAtView = null;
        target.nameView = null;
        target.statusView = null;
        target.facultyView = null;
        target.positionLayout = null;
        target.goodAtLayout = null;
    }
}

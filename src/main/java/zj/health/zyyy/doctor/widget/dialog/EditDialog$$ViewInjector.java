/*
 * Binds an EditDialog's five view fields from a source view. inject looks up each id through the
 * Finder, fails fast when one is absent, then casts and stores the view, and wires the cancel and
 * submit buttons to close and submit. reset clears the same five fields back to null.
 */
package zj.health.zyyy.doctor.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;

public class EditDialog$$ViewInjector {
    /**
     * Every lookup is required. A missing id throws IllegalStateException and stops binding,
     * leaving any fields already set in place; a view of the wrong type throws ClassCastException
     * on the cast.
     */
    public static void inject(ButterKnife.Finder finder, final zj.health.zyyy.doctor.widget.dialog.EditDialog target, Object source) {
        View view;
        view = finder.findOptionalView(source, 2131296328);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296328' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The target fields are package-private, so this class must stay in EditDialog's package.
        target.inputView = (android.widget.EditText) view;
        view = finder.findOptionalView(source, 2131296331);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296331' for field 'calcel' and method 'calcle' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.cancelButton = (android.widget.Button) view;
        view.setOnClickListener(
                new EditDialog$$ViewInjector$1(target)
        );
        view = finder.findOptionalView(source, 2131296329);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296329' for field 'message' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.messageView = (android.widget.TextView) view;
        view = finder.findOptionalView(source, 2131296327);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296327' for field 'title' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.titleView = (android.widget.TextView) view;
        view = finder.findOptionalView(source, 2131296330);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296330' for field 'submin' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.submitButton = (android.widget.Button) view;
        view.setOnClickListener(
                new EditDialog$$ViewInjector$2(target)
        );
    }

    /**
     * After reset, EditDialog methods that touch these fields would throw NullPointerException
     * until inject runs again.
     */
    public static void reset(zj.health.zyyy.doctor.widget.dialog.EditDialog target) {
        target.inputView = null;
        target.cancelButton = null;
        target.messageView = null;
        target.titleView = null;
        target.submitButton = null;
    }
}

/*
 * Looks up the views ContactDetailActivity needs from the source, stores ten of them in the
 * activity's fields and attaches click listeners that call the activity's action methods. Each of
 * the fifteen lookups throws IllegalStateException when its id is missing, so the layout must
 * contain all of them. reset only nulls the ten stored fields.
 */
package zj.health.zyyy.doctor.activitys.contact;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.zyyy.doctor.R;

public class ContactDetailActivity$$ViewInjector {
  /**
   * Lookups run in a fixed order, and a missing id stops the method at that point, so later fields
   * stay unset and later listeners are never attached. The listeners capture target, so every
   * click goes to the activity passed here.
   */
  public static void inject(Finder finder, final zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.mobile);
    // A null from findOptionalView is turned into an exception, which makes the mobile view
    // mandatory; the same check repeats for each id below.
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.mobile + "' for field 'mobile' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mobileText = (TextView) view;
    view = finder.findOptionalView(source, R.id.tel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.tel + "' for field 'tel' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.telText = (TextView) view;
    view = finder.findOptionalView(source, R.id.dept);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.dept + "' for field 'dept' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.deptText = (TextView) view;
    view = finder.findOptionalView(source, R.id.img);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.img + "' for field 'img' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The img view must be a NetworkedCacheableImageView because the activity loads the circular
    // avatar into it; any other type fails this cast with ClassCastException.
    target.avatar = (NetworkedCacheableImageView) view;
    view = finder.findOptionalView(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.nameText = (TextView) view;
    view = finder.findOptionalView(source, R.id.send);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.send + "' for field 'send' and method 'send' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sendButton = (ImageButton) view;
    // Clicking the send button opens the chat screen through openChat.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.openChat();
      }
    });
    view = finder.findOptionalView(source, R.id.andOrdelete);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.andOrdelete + "' for field 'andOrdelete' and method 'doa' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.deleteButton = (ImageButton) view;
    // The same button serves both delete and add: toggleContact reads the activity's isContact
    // flag to decide which action a click triggers.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.toggleContact();
      }
    });
    view = finder.findOptionalView(source, R.id.register);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.register + "' for field 'register' and method 'reigster' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registerButton = (TextView) view;
    // The register view sends the invitation SMS through callRegisterPhone.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.callRegisterPhone();
      }
    });
    view = finder.findOptionalView(source, R.id.login);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.login + "' for field 'login' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.loginText = (TextView) view;
    view = finder.findOptionalView(source, R.id.view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.view + "' for field 'view' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The divider is kept as a plain View, so any view type with this id passes the cast.
    target.divider = (View) view;
    view = finder.findOptionalView(source, R.id.stel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.stel + "' for method 'stel' was not found. If this view is optional add '@Optional' annotation.");
    }
    // From here on the views are not stored in fields and exist only to route a click. stel goes
    // to callTel, which opens an SMS to the short number.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.callTel();
      }
    });
    view = finder.findOptionalView(source, R.id.ltel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.ltel + "' for method 'ltel' was not found. If this view is optional add '@Optional' annotation.");
    }
    // ltel dials the short number through dialTel.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.dialTel();
      }
    });
    view = finder.findOptionalView(source, R.id.scall);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.scall + "' for method 'scall' was not found. If this view is optional add '@Optional' annotation.");
    }
    // scall leads to callMobile, which texts a leader's phone or otherwise shows a tip to contact
    // the duty staff.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.callMobile();
      }
    });
    view = finder.findOptionalView(source, R.id.lcall);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.lcall + "' for method 'lcall' was not found. If this view is optional add '@Optional' annotation.");
    }
    // lcall dials the mobile number through dialMobile.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.dialMobile();
      }
    });
    view = finder.findOptionalView(source, R.id.back);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
        + R.id.back + "' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The back view calls getState, which finishes the activity.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.getState();
      }
    });
  }

  /**
   * Drops the ten stored view references; the click listeners attached in inject stay on their
   * views and still reference target.
   */
  public static void reset(zj.health.zyyy.doctor.activitys.contact.ContactDetailActivity target) {
    target.mobileText = null;
    target.telText = null;
    target.deptText = null;
    target.avatar = null;
    target.nameText = null;
    target.sendButton = null;
    target.deleteButton = null;
    target.registerButton = null;
    target.loginText = null;
    target.divider = null;
  }
}

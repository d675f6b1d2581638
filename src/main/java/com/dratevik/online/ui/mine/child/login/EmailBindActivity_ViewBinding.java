/*
 * Wires the views of the email-binding screen into EmailBindActivity's fields and routes taps on
 * four views to its single onViewClicked method. The constructor looks up each view by id in the
 * source view and casts it to the field's type. It also keeps the four clickable views in fields
 * of its own so unbind can detach their listeners. unbind may run once, after construction: it
 * clears every injected field and listener, then lets BaseActivity_ViewBinding release its own
 * bindings.
 */
package com.dratevik.online.ui.mine.child.login;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.base.activity.BaseActivity_ViewBinding;
import com.makeramen.roundedimageview.RoundedImageView;

public class EmailBindActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; its being null is how a second unbind call is detected.
   */
  public EmailBindActivity target;

  /**
   * Kept apart from the activity's field so the listener can still be removed after that field is
   * nulled.
   */
  public View viewStvBindEmail;

  /**
   * The three row views from here on get a listener but no activity field, so these references are
   * the only handle unbind has on them.
   */
  public View viewRlBindEmailCountry;

  public View viewRlBindEmailPsd;

  public View viewRlBindEmailName;

  @UiThread
  public EmailBindActivity_ViewBinding(final EmailBindActivity target, View source) {
    // The base class binds first, before any of this class's lookups run.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mTvBindEmailLogin = Utils.findRequiredViewAsType(source, R.id.tv_bind_email_login, "field 'mTvBindEmailLogin'", TextView.class);
    target.mTvBindEmailPsd = Utils.findRequiredViewAsType(source, R.id.tv_bind_email_psd, "field 'mTvBindEmailPsd'", TextView.class);
    target.mTvBindEmailName = Utils.findRequiredViewAsType(source, R.id.tv_bind_email_name, "field 'mTvBindEmailName'", TextView.class);
    target.mRivTimeZone = Utils.findRequiredViewAsType(source, R.id.riv_time_zone, "field 'mRivTimeZone'", RoundedImageView.class);
    target.mTvTimeZoneName = Utils.findRequiredViewAsType(source, R.id.tv_time_zone_name, "field 'mTvTimeZoneName'", TextView.class);
    target.mEmailBindTitle = Utils.findRequiredViewAsType(source, R.id.email_bind_title, "field 'mEmailBindTitle'", TextView.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.login, "field 'mLogin'", TextView.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPassword'", TextView.class);
    target.mCountriesRegions = Utils.findRequiredViewAsType(source, R.id.countries_regions, "field 'mCountriesRegions'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.stv_bind_email, "field 'mStvBindEmail' and method 'onViewClicked'");
    target.mStvBindEmail = Utils.castView(view, R.id.stv_bind_email, "field 'mStvBindEmail'", SuperTextView.class);
    viewStvBindEmail = view;
    // The debouncing listener drops taps that land before an earlier tap has been dispatched, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four click targets call the same method and pass the tapped view.
        target.onViewClicked(v);
      }
    });
    target.mStvEmailBindTitle = Utils.findRequiredViewAsType(source, R.id.stv_email_bind_title, "field 'mStvEmailBindTitle'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bind_email_country, "method 'onViewClicked'");
    viewRlBindEmailCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_email_psd, "method 'onViewClicked'");
    viewRlBindEmailPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bind_email_name, "method 'onViewClicked'");
    viewRlBindEmailName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    EmailBindActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvBindEmailLogin = null;
    target.mTvBindEmailPsd = null;
    target.mTvBindEmailName = null;
    target.mRivTimeZone = null;
    target.mTvTimeZoneName = null;
    target.mEmailBindTitle = null;
    target.mLogin = null;
    target.mPassword = null;
    target.mCountriesRegions = null;
    target.mName = null;
    target.mStvBindEmail = null;
    target.mStvEmailBindTitle = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity, which they
    // captured as target.
    viewStvBindEmail.setOnClickListener(null);
    viewStvBindEmail = null;
    viewRlBindEmailCountry.setOnClickListener(null);
    viewRlBindEmailCountry = null;
    viewRlBindEmailPsd.setOnClickListener(null);
    viewRlBindEmailPsd = null;
    viewRlBindEmailName.setOnClickListener(null);
    viewRlBindEmailName = null;

    // The base bindings are released last, after this class has cleared its own.
    super.unbind();
  }
}

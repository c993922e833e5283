/*
 * Gives typed, final handles to 38 views of activity_crear_u_l. These are nine auto-complete text
 * fields, two edit texts, a spinner, a switch, a save button, three constraint layouts, a scroll
 * view and twenty text views, several ending in Error. ActivityCrearULBindingImpl maps the
 * inflated hierarchy into numbered slots and passes the views up through the protected
 * constructor. The static inflate and bind overloads route to inflateInternal or the base bind
 * with this layout id. They use DataBindingUtil's default component when none is given.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;

public abstract class ActivityCrearULBinding extends ViewDataBinding {
  /**
   * First of nine AutoCompleteTextView fields, running through auVariante. Each takes typed text
   * and shows suggestions only once calling code gives it an adapter; the binding sets none.
   */
  @NonNull
  public final AutoCompleteTextView auAlmacen;

  @NonNull
  public final AutoCompleteTextView auClase;

  @NonNull
  public final AutoCompleteTextView auClientes;

  @NonNull
  public final AutoCompleteTextView auEstados;

  @NonNull
  public final AutoCompleteTextView auFabricante;

  @NonNull
  public final AutoCompleteTextView auProducto;

  @NonNull
  public final AutoCompleteTextView auTipo;

  @NonNull
  public final AutoCompleteTextView auUbicacion;

  @NonNull
  public final AutoCompleteTextView auVariante;

  /**
   * A plain Button, not an AppCompat one; the binding attaches no click listener to it.
   */
  @NonNull
  public final Button btSaveUL;

  /**
   * The three ConstraintLayout fields are nested containers. They are separate from the root
   * ConstraintLayout, which the Impl keeps privately as mboundView0.
   */
  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final ConstraintLayout clGeneral;

  @NonNull
  public final ConstraintLayout clMultiproducto;

  /**
   * etCapacidad and etDescripcion hand back raw text through getText(); the binding does no
   * parsing or checking of their content.
   */
  @NonNull
  public final EditText etCapacidad;

  @NonNull
  public final EditText etDescripcion;

  /**
   * The Spinner shows no choices until calling code sets an adapter on it.
   */
  @NonNull
  public final Spinner spMultiproducto;

  /**
   * A ScrollView can hold only one direct child, so the scrolled views must sit inside a single
   * container.
   */
  @NonNull
  public final ScrollView svTelemetries;

  /**
   * The switch's on/off state is read with isChecked().
   */
  @NonNull
  public final SwitchCompat swcGarantia;

  /**
   * The twenty TextView fields begin here and run to tvVariante. In the Impl's slot table, each
   * Error view takes the slot right after its paired input. For example, auTipo is slot 6 and
   * tvTipoError is slot 7.
   */
  @NonNull
  public final TextView tvAlmacen;

  @NonNull
  public final TextView tvAlmacenError;

  @NonNull
  public final TextView tvCapacidad;

  @NonNull
  public final TextView tvCapacidadError;

  @NonNull
  public final TextView tvClase;

  @NonNull
  public final TextView tvClaseError;

  @NonNull
  public final TextView tvClientes;

  @NonNull
  public final TextView tvDescripcion;

  @NonNull
  public final TextView tvDescripcionError;

  @NonNull
  public final TextView tvEstado;

  @NonNull
  public final TextView tvFabricante;

  @NonNull
  public final TextView tvMensajeCrearUL;

  @NonNull
  public final TextView tvMultiproducto;

  @NonNull
  public final TextView tvMultiproductoError;

  @NonNull
  public final TextView tvProducto;

  @NonNull
  public final TextView tvTipo;

  @NonNull
  public final TextView tvTipoError;

  @NonNull
  public final TextView tvUbicacion;

  @NonNull
  public final TextView tvUbicacionError;

  @NonNull
  public final TextView tvVariante;

  /**
   * The parameters follow alphabetical order, not layout order. Nine share AutoCompleteTextView
   * and twenty share TextView, and Button and AutoCompleteTextView also pass as TextView. A
   * misplaced argument in the subclass's super call therefore compiles and binds the wrong view.
   * The Impl passes bindings[12] first because R.id.auAlmacen was put at slot 12.
   */
  protected ActivityCrearULBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView auAlmacen, AutoCompleteTextView auClase, AutoCompleteTextView auClientes,
      AutoCompleteTextView auEstados, AutoCompleteTextView auFabricante,
      AutoCompleteTextView auProducto, AutoCompleteTextView auTipo,
      AutoCompleteTextView auUbicacion, AutoCompleteTextView auVariante, Button btSaveUL,
      ConstraintLayout clForm, ConstraintLayout clGeneral, ConstraintLayout clMultiproducto,
      EditText etCapacidad, EditText etDescripcion, Spinner spMultiproducto,
      ScrollView svTelemetries, SwitchCompat swcGarantia, TextView tvAlmacen,
      TextView tvAlmacenError, TextView tvCapacidad, TextView tvCapacidadError, TextView tvClase,
      TextView tvClaseError, TextView tvClientes, TextView tvDescripcion,
      TextView tvDescripcionError, TextView tvEstado, TextView tvFabricante,
      TextView tvMensajeCrearUL, TextView tvMultiproducto, TextView tvMultiproductoError,
      TextView tvProducto, TextView tvTipo, TextView tvTipoError, TextView tvUbicacion,
      TextView tvUbicacionError, TextView tvVariante) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.auAlmacen = auAlmacen;
    this.auClase = auClase;
    this.auClientes = auClientes;
    this.auEstados = auEstados;
    this.auFabricante = auFabricante;
    this.auProducto = auProducto;
    this.auTipo = auTipo;
    this.auUbicacion = auUbicacion;
    this.auVariante = auVariante;
    this.btSaveUL = btSaveUL;
    this.clForm = clForm;
    this.clGeneral = clGeneral;
    this.clMultiproducto = clMultiproducto;
    this.etCapacidad = etCapacidad;
    this.etDescripcion = etDescripcion;
    this.spMultiproducto = spMultiproducto;
    this.svTelemetries = svTelemetries;
    this.swcGarantia = swcGarantia;
    this.tvAlmacen = tvAlmacen;
    this.tvAlmacenError = tvAlmacenError;
    this.tvCapacidad = tvCapacidad;
    this.tvCapacidadError = tvCapacidadError;
    this.tvClase = tvClase;
    this.tvClaseError = tvClaseError;
    this.tvClientes = tvClientes;
    this.tvDescripcion = tvDescripcion;
    this.tvDescripcionError = tvDescripcionError;
    this.tvEstado = tvEstado;
    this.tvFabricante = tvFabricante;
    this.tvMensajeCrearUL = tvMensajeCrearUL;
    this.tvMultiproducto = tvMultiproducto;
    this.tvMultiproductoError = tvMultiproductoError;
    this.tvProducto = tvProducto;
    this.tvTipo = tvTipo;
    this.tvTipoError = tvTipoError;
    this.tvUbicacion = tvUbicacion;
    this.tvUbicacionError = tvUbicacionError;
    this.tvVariante = tvVariante;
  }

  @NonNull
  public static ActivityCrearULBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityCrearULBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. A non-null root also supplies
    // the layout params for the inflated root view.
    return ViewDataBinding.<ActivityCrearULBinding>inflateInternal(inflater, R.layout.activity_crear_u_l, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCrearULBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityCrearULBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view's layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ActivityCrearULBinding>inflateInternal(inflater, R.layout.activity_crear_u_l, null, false, component);
  }

  @NonNull
  public static ActivityCrearULBinding bind(@NonNull View view) {
    // Adds the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityCrearULBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_crear_u_l inflation, because the
    // layout id passed here picks the binding type.
    return (ActivityCrearULBinding)bind(component, view, R.layout.activity_crear_u_l);
  }
}

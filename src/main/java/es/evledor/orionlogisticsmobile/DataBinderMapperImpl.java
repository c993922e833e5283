/*
 * Turns views inflated from any of the app's 45 layouts into their binding objects, and maps
 * between layout tag strings, layout resource ids and binding variable ids.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local number from 1 to 45. The single-view
 * getDataBinder switches on that number, checks the root view's tag against the one string
 * expected for that layout, and constructs the matching BindingImpl. getLayoutId goes the other
 * way, from such a tag to the R.layout id, through a map built on first use in a nested holder
 * class; convertBrIdToString names three variable ids the same way. Layouts, tags and ids outside
 * these tables come back as null or 0, and collectDependencies supplies two further mappers that
 * callers can consult for them.
 */
package es.evledor.orionlogisticsmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.databinding.ActivityCerrarULBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityConfiguration2BindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityCrearULBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityDetalleEquipos2BindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityImprimirULBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityLogin2BindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMain2BindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquipos2BindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposNoUbicadosBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposNoUbicadosConfirmacionBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposNoUbicadosListaEquiposBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposNoUbicadosUbicacionBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposNoUbicadosUlBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposUbicadosBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposUbicadosConfirmacionBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposUbicadosDestinoBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposUbicadosListaEquiposBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposUbicadosUbicacionBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposUbicadosUlBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoEquiposUbicadosUlubicacionBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoMenuUlsBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoUL2BindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoULDetalle2BindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoUlaUbicacionBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoUlaUbicacionConfirmacionBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoUlaUbicacionDetalleBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientoUlaUlconfirmacionBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientosEquiposMenuBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityMovimientosUlmenuBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivitySplashBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityUbicarUL2BindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ActivityUbicarULDetalle2BindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ArrayItemEquimentDetailBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ArrayItemEquipmentBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ArrayItemInfoEquipmentBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ArrayItemSelectionEquipmentBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.ArrayItemUlDetailBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.DialogEquipmentBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.DialogListEquipmentBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.DialogLoadingBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.DialogTitleBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.DialogTitleEquipmentBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.DialogUlBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.FragmentDetalleULBindingImpl;
import es.evledor.orionlogisticsmobile.databinding.MainMenuItem2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once by static initialisers, so all
 * instances share the same tables and answer every call the same way. Each public method either
 * reads one of three tables or builds new objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts, assigned 1 through 45 in the same alphabetical order as the
   * imports. They only need to be distinct and positive. SparseIntArray.get returns 0 for a
   * missing key, so a constant of 0 would make its layout look unknown, and getDataBinder would
   * return null for it instead of building a binding.
   */
  private static final int LAYOUT_ACTIVITYCERRARUL = 1;

  private static final int LAYOUT_ACTIVITYCONFIGURATION2 = 2;

  private static final int LAYOUT_ACTIVITYCREARUL = 3;

  private static final int LAYOUT_ACTIVITYDETALLEEQUIPOS2 = 4;

  private static final int LAYOUT_ACTIVITYIMPRIMIRUL = 5;

  private static final int LAYOUT_ACTIVITYLOGIN2 = 6;

  private static final int LAYOUT_ACTIVITYMAIN2 = 7;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOEQUIPOS2 = 8;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOS = 9;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOSCONFIRMACION = 10;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOSLISTAEQUIPOS = 11;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOSUBICACION = 12;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOSUL = 13;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOS = 14;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSCONFIRMACION = 15;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSDESTINO = 16;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSLISTAEQUIPOS = 17;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSUBICACION = 18;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSUL = 19;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSULUBICACION = 20;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOMENUULS = 21;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOUL2 = 22;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOULDETALLE2 = 23;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOULAUBICACION = 24;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOULAUBICACIONCONFIRMACION = 25;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOULAUBICACIONDETALLE = 26;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOULAULCONFIRMACION = 27;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOSEQUIPOSMENU = 28;

  private static final int LAYOUT_ACTIVITYMOVIMIENTOSULMENU = 29;

  private static final int LAYOUT_ACTIVITYSPLASH = 30;

  private static final int LAYOUT_ACTIVITYUBICARUL2 = 31;

  private static final int LAYOUT_ACTIVITYUBICARULDETALLE2 = 32;

  private static final int LAYOUT_ARRAYITEMEQUIMENTDETAIL = 33;

  private static final int LAYOUT_ARRAYITEMEQUIPMENT = 34;

  private static final int LAYOUT_ARRAYITEMINFOEQUIPMENT = 35;

  private static final int LAYOUT_ARRAYITEMSELECTIONEQUIPMENT = 36;

  private static final int LAYOUT_ARRAYITEMULDETAIL = 37;

  private static final int LAYOUT_DIALOGEQUIPMENT = 38;

  private static final int LAYOUT_DIALOGLISTEQUIPMENT = 39;

  private static final int LAYOUT_DIALOGLOADING = 40;

  private static final int LAYOUT_DIALOGTITLE = 41;

  private static final int LAYOUT_DIALOGTITLEEQUIPMENT = 42;

  private static final int LAYOUT_DIALOGUL = 43;

  private static final int LAYOUT_FRAGMENTDETALLEUL = 44;

  /**
   * Highest local number; it equals the layout count, which is also the capacity passed to both
   * layout tables. A new layout needs four matching edits: a constant here, a put in the static
   * block below, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MAINMENUITEM2 = 45;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. An initial capacity of 45
   * holds every put in the static block without the array having to grow. Any resource id not put
   * here reads back as 0, which the lookups below treat as a layout this class does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once, when the class is initialised, so the table is complete before any method can
    // read it. Each put pairs one R.layout id with its own constant; a layout left out here would
    // never reach its case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_cerrar_u_l, LAYOUT_ACTIVITYCERRARUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_configuration_2, LAYOUT_ACTIVITYCONFIGURATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_crear_u_l, LAYOUT_ACTIVITYCREARUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_detalle_equipos_2, LAYOUT_ACTIVITYDETALLEEQUIPOS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_imprimir_u_l, LAYOUT_ACTIVITYIMPRIMIRUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_login_2, LAYOUT_ACTIVITYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_main_2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_2, LAYOUT_ACTIVITYMOVIMIENTOEQUIPOS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_no_ubicados, LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_no_ubicados_confirmacion, LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOSCONFIRMACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_no_ubicados_lista_equipos, LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOSLISTAEQUIPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_no_ubicados_ubicacion, LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOSUBICACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_no_ubicados_ul, LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOSUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_ubicados, LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_ubicados_confirmacion, LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSCONFIRMACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_ubicados_destino, LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSDESTINO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_ubicados_lista_equipos, LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSLISTAEQUIPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_ubicados_ubicacion, LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSUBICACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_ubicados_ul, LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_ubicados_ulubicacion, LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSULUBICACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_menu_uls, LAYOUT_ACTIVITYMOVIMIENTOMENUULS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_u_l_2, LAYOUT_ACTIVITYMOVIMIENTOUL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_u_l_detalle_2, LAYOUT_ACTIVITYMOVIMIENTOULDETALLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_ula_ubicacion, LAYOUT_ACTIVITYMOVIMIENTOULAUBICACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_ula_ubicacion_confirmacion, LAYOUT_ACTIVITYMOVIMIENTOULAUBICACIONCONFIRMACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_ula_ubicacion_detalle, LAYOUT_ACTIVITYMOVIMIENTOULAUBICACIONDETALLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_ula_ulconfirmacion, LAYOUT_ACTIVITYMOVIMIENTOULAULCONFIRMACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimientos_equipos_menu, LAYOUT_ACTIVITYMOVIMIENTOSEQUIPOSMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_movimientos_ulmenu, LAYOUT_ACTIVITYMOVIMIENTOSULMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_ubicar_u_l_2, LAYOUT_ACTIVITYUBICARUL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.activity_ubicar_u_l_detalle_2, LAYOUT_ACTIVITYUBICARULDETALLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.array_item_equiment_detail, LAYOUT_ARRAYITEMEQUIMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.array_item_equipment, LAYOUT_ARRAYITEMEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.array_item_info_equipment, LAYOUT_ARRAYITEMINFOEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.array_item_selection_equipment, LAYOUT_ARRAYITEMSELECTIONEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.array_item_ul_detail, LAYOUT_ARRAYITEMULDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.dialog_equipment, LAYOUT_DIALOGEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.dialog_list_equipment, LAYOUT_DIALOGLISTEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.dialog_title, LAYOUT_DIALOGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.dialog_title_equipment, LAYOUT_DIALOGTITLEEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.dialog_ul, LAYOUT_DIALOGUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.fragment_detalle_u_l, LAYOUT_FRAGMENTDETALLEUL);
    // Last of the 45 puts, one for each constant from 1 to 45.
    INTERNAL_LAYOUT_ID_LOOKUP.put(es.evledor.orionlogisticsmobile.R.layout.main_menu_item_2, LAYOUT_MAINMENUITEM2);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId, in three steps: resource id
   * to local number, tag check, then constructor. Returns null only when layoutId is not one of
   * the 45 layouts in the table. For a known layout it either returns a new binding or throws, and
   * component is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_ul gives LAYOUT_DIALOGUL, 43, while a layout id from another module
    // is absent from the table and gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means unknown, so control goes straight to the final return null without reading the
    // tag. An unknown layout therefore never throws here, even when its view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view that was passed in, and its type is not checked before
      // the string comparisons in the switch.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error rather than a null result, so a
      // caller cannot mistake it for a layout this class doesn't handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value above zero that the lookup can return, 1 to 45, has a case below, and each
      // case either returns or throws. So no path leaves the switch for a known layout, and no
      // default branch is needed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCERRARUL: {
          // The expected tag is "layout/", then the layout name, then "_0". Calling equals on the
          // literal means a tag of another type, such as an Integer, simply fails to match and
          // reaches the throw below instead of raising a ClassCastException.
          if ("layout/activity_cerrar_u_l_0".equals(tag)) {
            // A new binding is made on every call; this class keeps no reference to it, so
            // ownership passes entirely to the caller.
            return new ActivityCerrarULBindingImpl(component, view);
          }
          // Reached when the view has a tag but not the expected string. For example, a root
          // tagged "layout/dialog_ul_0" passed with the id of activity_cerrar_u_l lands here. The
          // message includes the received tag so that the mismatch can be seen.
          throw new IllegalArgumentException("The tag for activity_cerrar_u_l is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIGURATION2: {
          if ("layout/activity_configuration_2_0".equals(tag)) {
            return new ActivityConfiguration2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_configuration_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREARUL: {
          if ("layout/activity_crear_u_l_0".equals(tag)) {
            return new ActivityCrearULBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crear_u_l is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETALLEEQUIPOS2: {
          if ("layout/activity_detalle_equipos_2_0".equals(tag)) {
            return new ActivityDetalleEquipos2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detalle_equipos_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPRIMIRUL: {
          if ("layout/activity_imprimir_u_l_0".equals(tag)) {
            return new ActivityImprimirULBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_imprimir_u_l is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN2: {
          if ("layout/activity_login_2_0".equals(tag)) {
            return new ActivityLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN2: {
          if ("layout/activity_main_2_0".equals(tag)) {
            return new ActivityMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOEQUIPOS2: {
          if ("layout/activity_movimiento_equipos_2_0".equals(tag)) {
            return new ActivityMovimientoEquipos2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_equipos_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOS: {
          if ("layout/activity_movimiento_equipos_no_ubicados_0".equals(tag)) {
            return new ActivityMovimientoEquiposNoUbicadosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_equipos_no_ubicados is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOSCONFIRMACION: {
          if ("layout/activity_movimiento_equipos_no_ubicados_confirmacion_0".equals(tag)) {
            return new ActivityMovimientoEquiposNoUbicadosConfirmacionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_equipos_no_ubicados_confirmacion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOSLISTAEQUIPOS: {
          if ("layout/activity_movimiento_equipos_no_ubicados_lista_equipos_0".equals(tag)) {
            return new ActivityMovimientoEquiposNoUbicadosListaEquiposBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_equipos_no_ubicados_lista_equipos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOSUBICACION: {
          if ("layout/activity_movimiento_equipos_no_ubicados_ubicacion_0".equals(tag)) {
            return new ActivityMovimientoEquiposNoUbicadosUbicacionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_equipos_no_ubicados_ubicacion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSNOUBICADOSUL: {
          if ("layout/activity_movimiento_equipos_no_ubicados_ul_0".equals(tag)) {
            return new ActivityMovimientoEquiposNoUbicadosUlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_equipos_no_ubicados_ul is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOS: {
          if ("layout/activity_movimiento_equipos_ubicados_0".equals(tag)) {
            return new ActivityMovimientoEquiposUbicadosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_equipos_ubicados is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSCONFIRMACION: {
          if ("layout/activity_movimiento_equipos_ubicados_confirmacion_0".equals(tag)) {
            return new ActivityMovimientoEquiposUbicadosConfirmacionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_equipos_ubicados_confirmacion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSDESTINO: {
          if ("layout/activity_movimiento_equipos_ubicados_destino_0".equals(tag)) {
            return new ActivityMovimientoEquiposUbicadosDestinoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_equipos_ubicados_destino is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSLISTAEQUIPOS: {
          if ("layout/activity_movimiento_equipos_ubicados_lista_equipos_0".equals(tag)) {
            return new ActivityMovimientoEquiposUbicadosListaEquiposBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_equipos_ubicados_lista_equipos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSUBICACION: {
          if ("layout/activity_movimiento_equipos_ubicados_ubicacion_0".equals(tag)) {
            return new ActivityMovimientoEquiposUbicadosUbicacionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_equipos_ubicados_ubicacion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSUL: {
          if ("layout/activity_movimiento_equipos_ubicados_ul_0".equals(tag)) {
            return new ActivityMovimientoEquiposUbicadosUlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_equipos_ubicados_ul is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOEQUIPOSUBICADOSULUBICACION: {
          if ("layout/activity_movimiento_equipos_ubicados_ulubicacion_0".equals(tag)) {
            return new ActivityMovimientoEquiposUbicadosUlubicacionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_equipos_ubicados_ulubicacion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOMENUULS: {
          if ("layout/activity_movimiento_menu_uls_0".equals(tag)) {
            return new ActivityMovimientoMenuUlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_menu_uls is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOUL2: {
          if ("layout/activity_movimiento_u_l_2_0".equals(tag)) {
            return new ActivityMovimientoUL2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_u_l_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOULDETALLE2: {
          if ("layout/activity_movimiento_u_l_detalle_2_0".equals(tag)) {
            return new ActivityMovimientoULDetalle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_u_l_detalle_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOULAUBICACION: {
          if ("layout/activity_movimiento_ula_ubicacion_0".equals(tag)) {
            return new ActivityMovimientoUlaUbicacionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_ula_ubicacion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOULAUBICACIONCONFIRMACION: {
          if ("layout/activity_movimiento_ula_ubicacion_confirmacion_0".equals(tag)) {
            return new ActivityMovimientoUlaUbicacionConfirmacionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_ula_ubicacion_confirmacion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOULAUBICACIONDETALLE: {
          if ("layout/activity_movimiento_ula_ubicacion_detalle_0".equals(tag)) {
            return new ActivityMovimientoUlaUbicacionDetalleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_ula_ubicacion_detalle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOULAULCONFIRMACION: {
          if ("layout/activity_movimiento_ula_ulconfirmacion_0".equals(tag)) {
            return new ActivityMovimientoUlaUlconfirmacionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimiento_ula_ulconfirmacion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOSEQUIPOSMENU: {
          if ("layout/activity_movimientos_equipos_menu_0".equals(tag)) {
            return new ActivityMovimientosEquiposMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimientos_equipos_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIMIENTOSULMENU: {
          if ("layout/activity_movimientos_ulmenu_0".equals(tag)) {
            return new ActivityMovimientosUlmenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_movimientos_ulmenu is invalid. Received: " + tag);
        }
        // Every case follows the same pattern: one literal tag, one binding class. The literal
        // must equal the tag on the inflated root exactly, including the "_0" suffix, or every
        // inflation of that layout throws.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUBICARUL2: {
          if ("layout/activity_ubicar_u_l_2_0".equals(tag)) {
            return new ActivityUbicarUL2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ubicar_u_l_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUBICARULDETALLE2: {
          if ("layout/activity_ubicar_u_l_detalle_2_0".equals(tag)) {
            return new ActivityUbicarULDetalle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ubicar_u_l_detalle_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRAYITEMEQUIMENTDETAIL: {
          if ("layout/array_item_equiment_detail_0".equals(tag)) {
            return new ArrayItemEquimentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for array_item_equiment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRAYITEMEQUIPMENT: {
          if ("layout/array_item_equipment_0".equals(tag)) {
            return new ArrayItemEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for array_item_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRAYITEMINFOEQUIPMENT: {
          if ("layout/array_item_info_equipment_0".equals(tag)) {
            return new ArrayItemInfoEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for array_item_info_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRAYITEMSELECTIONEQUIPMENT: {
          if ("layout/array_item_selection_equipment_0".equals(tag)) {
            return new ArrayItemSelectionEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for array_item_selection_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ARRAYITEMULDETAIL: {
          if ("layout/array_item_ul_detail_0".equals(tag)) {
            return new ArrayItemUlDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for array_item_ul_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEQUIPMENT: {
          if ("layout/dialog_equipment_0".equals(tag)) {
            return new DialogEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTEQUIPMENT: {
          if ("layout/dialog_list_equipment_0".equals(tag)) {
            return new DialogListEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTITLE: {
          if ("layout/dialog_title_0".equals(tag)) {
            return new DialogTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_title is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTITLEEQUIPMENT: {
          if ("layout/dialog_title_equipment_0".equals(tag)) {
            return new DialogTitleEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_title_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUL: {
          if ("layout/dialog_ul_0".equals(tag)) {
            return new DialogUlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ul is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETALLEUL: {
          if ("layout/fragment_detalle_u_l_0".equals(tag)) {
            return new FragmentDetalleULBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detalle_u_l is invalid. Received: " + tag);
        }
        // Last case; its constant, 45, is the highest local number, which is why the switch covers
        // the whole range the lookup can return.
        case  LAYOUT_MAINMENUITEM2: {
          if ("layout/main_menu_item_2_0".equals(tag)) {
            return new MainMenuItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_menu_item_2 is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the lookup gave 0, because every known layout returns or throws inside the
    // switch.
    return null;
  }

  /**
   * Overload for content made of several root views instead of one. It returns null straight away
   * for a null or empty array. For a known layout it still requires the first view to have a tag
   * and throws otherwise, but it constructs no binding for any of the 45 layouts, so every call
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, which would otherwise fail with a
    // NullPointerException for null or an ArrayIndexOutOfBoundsException for an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; a result of 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Works in the reverse direction: from a tag string to its R.layout id, through
   * InnerLayoutIdLookup. Both null and unknown tags return 0. Example: "layout/dialog_ul_0"
   * returns R.layout.dialog_ul, which INTERNAL_LAYOUT_ID_LOOKUP maps to 43, so the result can go
   * straight back into getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also miss and lead to 0, so this guard only takes a shortcut. It
    // also means a null tag never loads InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initialiser, so the
    // 45-entry map is built on the first call here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A hit is unboxed from Integer to int. The null test prevents a NullPointerException on a
    // miss, which returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. Ids 0, 1 and 2 give "_all", "equipment"
   * and "item". SparseArray.get returns null for any other id, and that null is returned as is, so
   * callers must handle it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding fresh instances of two other mappers: the
   * base-adapters mapper from the androidx data binding library and a mapper from a second
   * package. This class answers null or 0 for anything outside its own tables, so those mappers
   * are where such requests can still be resolved. The list is not shared, so a caller may change
   * it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evledor.diusframework.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static initialiser runs on the first read of sKeys, which happens only in
   * convertBrIdToString. Until a name is first asked for, the table is never built.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 3 matches the three puts; the keys are dense, starting at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Key 0 is named "_all"; ids 1 and 2 name the two binding variables, equipment and item.
      sKeys.put(0, "_all");
      sKeys.put(1, "equipment");
      sKeys.put(2, "item");
    }
  }

  /**
   * Reverse table from tag string to R.layout id, read only by getLayoutId and built on first use.
   * Its keys are the same 45 literals that getDataBinder compares against. So any tag that
   * getLayoutId resolves is also a tag getDataBinder accepts for that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial size of 45 matches the number of layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // With HashMap's default load factor of 0.75, a requested capacity of 45 gives 64 buckets
      // and a resize threshold of 48, so these 45 puts finish without rehashing. Each key is
      // unique, so no put replaces an earlier one.
      sKeys.put("layout/activity_cerrar_u_l_0", es.evledor.orionlogisticsmobile.R.layout.activity_cerrar_u_l);
      sKeys.put("layout/activity_configuration_2_0", es.evledor.orionlogisticsmobile.R.layout.activity_configuration_2);
      sKeys.put("layout/activity_crear_u_l_0", es.evledor.orionlogisticsmobile.R.layout.activity_crear_u_l);
      sKeys.put("layout/activity_detalle_equipos_2_0", es.evledor.orionlogisticsmobile.R.layout.activity_detalle_equipos_2);
      sKeys.put("layout/activity_imprimir_u_l_0", es.evledor.orionlogisticsmobile.R.layout.activity_imprimir_u_l);
      sKeys.put("layout/activity_login_2_0", es.evledor.orionlogisticsmobile.R.layout.activity_login_2);
      sKeys.put("layout/activity_main_2_0", es.evledor.orionlogisticsmobile.R.layout.activity_main_2);
      sKeys.put("layout/activity_movimiento_equipos_2_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_2);
      sKeys.put("layout/activity_movimiento_equipos_no_ubicados_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_no_ubicados);
      sKeys.put("layout/activity_movimiento_equipos_no_ubicados_confirmacion_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_no_ubicados_confirmacion);
      sKeys.put("layout/activity_movimiento_equipos_no_ubicados_lista_equipos_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_no_ubicados_lista_equipos);
      sKeys.put("layout/activity_movimiento_equipos_no_ubicados_ubicacion_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_no_ubicados_ubicacion);
      sKeys.put("layout/activity_movimiento_equipos_no_ubicados_ul_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_no_ubicados_ul);
      sKeys.put("layout/activity_movimiento_equipos_ubicados_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_ubicados);
      sKeys.put("layout/activity_movimiento_equipos_ubicados_confirmacion_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_ubicados_confirmacion);
      sKeys.put("layout/activity_movimiento_equipos_ubicados_destino_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_ubicados_destino);
      sKeys.put("layout/activity_movimiento_equipos_ubicados_lista_equipos_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_ubicados_lista_equipos);
      sKeys.put("layout/activity_movimiento_equipos_ubicados_ubicacion_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_ubicados_ubicacion);
      sKeys.put("layout/activity_movimiento_equipos_ubicados_ul_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_ubicados_ul);
      sKeys.put("layout/activity_movimiento_equipos_ubicados_ulubicacion_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_equipos_ubicados_ulubicacion);
      sKeys.put("layout/activity_movimiento_menu_uls_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_menu_uls);
      sKeys.put("layout/activity_movimiento_u_l_2_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_u_l_2);
      sKeys.put("layout/activity_movimiento_u_l_detalle_2_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_u_l_detalle_2);
      sKeys.put("layout/activity_movimiento_ula_ubicacion_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_ula_ubicacion);
      sKeys.put("layout/activity_movimiento_ula_ubicacion_confirmacion_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_ula_ubicacion_confirmacion);
      sKeys.put("layout/activity_movimiento_ula_ubicacion_detalle_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_ula_ubicacion_detalle);
      sKeys.put("layout/activity_movimiento_ula_ulconfirmacion_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimiento_ula_ulconfirmacion);
      sKeys.put("layout/activity_movimientos_equipos_menu_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimientos_equipos_menu);
      sKeys.put("layout/activity_movimientos_ulmenu_0", es.evledor.orionlogisticsmobile.R.layout.activity_movimientos_ulmenu);
      sKeys.put("layout/activity_splash_0", es.evledor.orionlogisticsmobile.R.layout.activity_splash);
      sKeys.put("layout/activity_ubicar_u_l_2_0", es.evledor.orionlogisticsmobile.R.layout.activity_ubicar_u_l_2);
      sKeys.put("layout/activity_ubicar_u_l_detalle_2_0", es.evledor.orionlogisticsmobile.R.layout.activity_ubicar_u_l_detalle_2);
      sKeys.put("layout/array_item_equiment_detail_0", es.evledor.orionlogisticsmobile.R.layout.array_item_equiment_detail);
      sKeys.put("layout/array_item_equipment_0", es.evledor.orionlogisticsmobile.R.layout.array_item_equipment);
      sKeys.put("layout/array_item_info_equipment_0", es.evledor.orionlogisticsmobile.R.layout.array_item_info_equipment);
      sKeys.put("layout/array_item_selection_equipment_0", es.evledor.orionlogisticsmobile.R.layout.array_item_selection_equipment);
      sKeys.put("layout/array_item_ul_detail_0", es.evledor.orionlogisticsmobile.R.layout.array_item_ul_detail);
      sKeys.put("layout/dialog_equipment_0", es.evledor.orionlogisticsmobile.R.layout.dialog_equipment);
      sKeys.put("layout/dialog_list_equipment_0", es.evledor.orionlogisticsmobile.R.layout.dialog_list_equipment);
      sKeys.put("layout/dialog_loading_0", es.evledor.orionlogisticsmobile.R.layout.dialog_loading);
      sKeys.put("layout/dialog_title_0", es.evledor.orionlogisticsmobile.R.layout.dialog_title);
      sKeys.put("layout/dialog_title_equipment_0", es.evledor.orionlogisticsmobile.R.layout.dialog_title_equipment);
      sKeys.put("layout/dialog_ul_0", es.evledor.orionlogisticsmobile.R.layout.dialog_ul);
      sKeys.put("layout/fragment_detalle_u_l_0", es.evledor.orionlogisticsmobile.R.layout.fragment_detalle_u_l);
      // Last entry. A new layout needs its tag here as well as a case in getDataBinder, or
      // getLayoutId returns 0 for it.
      sKeys.put("layout/main_menu_item_2_0", es.evledor.orionlogisticsmobile.R.layout.main_menu_item_2);
    }
  }
}

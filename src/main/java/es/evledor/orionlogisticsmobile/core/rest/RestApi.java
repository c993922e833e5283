/*
 * Declares the Retrofit endpoints of the logistics API, plus the constants the auth interceptor
 * uses. Methods returning Call are run directly, as the interceptor does with login. Methods
 * returning LiveData<ApiResponse<...>> depend on the LiveDataCallAdapterFactory that
 * RestApiProvider registers. Several paths are declared twice, once for each return style or with
 * extra form fields. Paths have no leading slash, so Retrofit resolves them under the path of the
 * base URL.
 */
package es.evledor.orionlogisticsmobile.core.rest;

import androidx.lifecycle.LiveData;

import es.evledor.orionlogisticsmobile.core.rest.model.BaseResponse;
import es.evledor.orionlogisticsmobile.core.rest.model.CreateULResponse;
import es.evledor.orionlogisticsmobile.core.rest.model.LoginRequest;
import es.evledor.orionlogisticsmobile.core.rest.model.MovimientoULResponse;
import es.evledor.orionlogisticsmobile.core.rest.model.PrintULResponse;
import es.evledor.orionlogisticsmobile.models.Almacen;
import es.evledor.orionlogisticsmobile.models.Clase;
import es.evledor.orionlogisticsmobile.models.Cliente;
import es.evledor.orionlogisticsmobile.models.Equipo;
import es.evledor.orionlogisticsmobile.models.Estado;
import es.evledor.orionlogisticsmobile.models.Fabricante;
import es.evledor.orionlogisticsmobile.models.Producto;
import es.evledor.orionlogisticsmobile.models.Tipo;
import es.evledor.orionlogisticsmobile.models.ULRecepcion;
import es.evledor.orionlogisticsmobile.models.Ubicacion;
import es.evledor.orionlogisticsmobile.models.User;
import es.evledor.orionlogisticsmobile.models.Variante;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestApi {
	/**
	 * AuthServiceInterceptor compares response codes with this value to decide whether to log in
	 * again and repeat the request.
	 */
	int CODE_UNAUTHORIZED = 401;
	String HEADER_AUTHORIZATION = "Authorization";
	/**
	 * Filled in with String.format and the stored token, so a token "abc" gives the header value
	 * "Bearer abc".
	 */
	String HEADER_AUTHORIZATION_VALUE = "Bearer %s";
	String CANTIDAD = "2500";
	/**
	 * Sends the LoginRequest as a JSON body through the Gson converter, unlike the form-encoded
	 * overload below.
	 */
	@POST( "users/login" )
	Call<User> login(@Body LoginRequest _loginRequest);

	/**
	 * Posts mail, pass and the app version as form fields; AuthServiceInterceptor calls this
	 * overload with the stored credentials and BuildConfig.VERSION_NAME.
	 */
	@FormUrlEncoded
	@POST( "users/login" )
	Call<User> login(
			@Field("mail") String user
			, @Field("pass") String pwd
			, @Field("vcontrol_android") String version
	);

	@GET("ul/obtener/{ul}")
	Call<ULRecepcion> ulRecepcion(@Path("ul") String _ul);

	/**
	 * Shares its path with ulMovimiento but sends no CODIGO_UL_NUEVO; the int SERIE_ESCANEADO is
	 * sent as its decimal text.
	 */
	@FormUrlEncoded
	@POST("ul/mover/")
	Call<String>  ulRecepcion(@Field("TIPO_MOV") String _tipoMov,
							 @Field("CODIGO_UL") String _ulActual,
							 @Field("ALMACEN_ANTERIOR") String _almacenActual,
							 @Field("UBICACION_ANTERIOR") String _ubicacionActual,
							 @Field("ALMACEN_NUEVO") String _almacenNuevo,
							 @Field("UBICACION_NUEVA") String _ubicacionNueva,
							 @Field("SERIE_ESCANEADO") int _isNumSerie
	);

	/**
	 * Same endpoint as the overload above, with the new UL code added and the reply converted to
	 * MovimientoULResponse.
	 */
	@FormUrlEncoded
	@POST("ul/mover/")
	Call<MovimientoULResponse> ulMovimiento(@Field("TIPO_MOV") String _tipoMov,
							 @Field("CODIGO_UL") String _ulActual,
							@Field("CODIGO_UL_NUEVO") String _codigoULToModify,
							 @Field("ALMACEN_ANTERIOR") String _almacenActual,
							 @Field("UBICACION_ANTERIOR") String _ubicacionActual,
							 @Field("ALMACEN_NUEVO") String _almacenNuevo,
							 @Field("UBICACION_NUEVA") String _ubicacionNueva,
							 @Field("SERIE_ESCANEADO") int _isNumSerie
	);

	@GET("equipo/mover/{serie}")
	Call<List<Equipo>> serieEquipo(@Path("serie") String _serie);

	@FormUrlEncoded
	@POST("equipo/mover/")
	Call<String> movimientoEquipos(@Field("TIPO_MOV") String _tipoMov,
							 @Field("CODIGO_UL") String _ulActual,
							 @Field("ALMACEN_ANTERIOR") String _almacenActual,
							 @Field("UBICACION_ANTERIOR") String _ubicacionActual,
							 @Field("ALMACEN_NUEVO") String _almacenNuevo,
							 @Field("UBICACION_NUEVA") String _ubicacionNueva,
							 @Field("CODIGO_UL_NUEVO") String _codigoULNuevo,
							 @Field("MULTIPLE") String _multiple
	);

	@FormUrlEncoded
	@POST("ul/cerrar")
	Call<BaseResponse> closeUL(@Field("Codigo_ul") String _ul);

	@FormUrlEncoded
	@POST("ul/bloquear")
	Call<BaseResponse> bloquearUL(@Field("Codigo_ul") String _ul, @Field("bloquear") String _bloquear);

	/**
	 * Of the thirteen form fields, Retrofit drops each null argument from the body instead of
	 * sending it empty, so a caller can pass null for any field it has no value for.
	 */
	@FormUrlEncoded
	@POST("ul/crear/")
	Call<CreateULResponse> crearUL(@Field("Id_clase") String _idClase,
								   @Field("Cod_tipo") String _ulType,
								   @Field("Cod_almacen") String _almacen,
								   @Field("Cod_ubicacion") String _ubicacion,
								   @Field("Descripcion") String _descripcion,
								   @Field("Capacidad") String _capacidad,
								   @Field("Multiproducto") String _isMulti,
								   @Field("Clientes") String _clientesMulti,
								   @Field("Cod_producto") String _productoMono,
								   @Field("Estado") String _estado,
								   @Field("Variante") String _variante,
								   @Field("Fabricante") String _fabricante,
								   @Field("Garantia") String _fechaGarantia);

	@FormUrlEncoded
	@POST("impresoras/imprimir_ul")
	Call<PrintULResponse> printUL(@Field("ul") String _codigoUL);

	//region lists

	@GET("equipo/mover/{serie}")
	LiveData<ApiResponse<List<Equipo>>> getEquipment(@Path("serie") String _serie);

	/**
	 * Same path as the Call-based ulRecepcion lookup, but the result comes wrapped in ApiResponse
	 * through LiveData.
	 */
	@GET("ul/obtener/{ul}")
	LiveData<ApiResponse<ULRecepcion>> getLU(@Path("ul") String _ul);

	/**
	 * The cantidad query value is passed as text; Retrofit leaves a null value out of the query
	 * string.
	 */
	@GET( "almacenes/obtener" )
	LiveData<ApiResponse<List<Almacen>>> getAllAlmacenes(@Query( "cantidad" ) String _cantidad );

	@GET( "almacenes/obtener_propios" )
	LiveData<ApiResponse<List<Almacen>>> getAlmacenesPropios(@Query( "cantidad" ) String _cantidad );

	/**
	 * Locations are filtered by the almacen query value; as with the other queries, null drops the
	 * parameter.
	 */
	@GET( "ubicaciones/obtener" )
	LiveData<ApiResponse<List<Ubicacion>>> getAllUbicaciones(@Query( "almacen" ) String _almacen, @Query( "cantidad" ) String _cantidad );

	@GET( "estados/obtener" )
	LiveData<ApiResponse<List<Estado>>> getAllEstados(@Query( "cantidad" ) String _cantidad );

	@GET( "clientes/obtener" )
	LiveData<ApiResponse<List<Cliente>>> getAllClientes(@Query( "cantidad" ) String _cantidad );

	@GET( "productos/obtener" )
	LiveData<ApiResponse<List<Producto>>> getAllProductos(@Query( "cliente" ) String _cliente, @Query( "cantidad" ) String _cantidad );

	@GET( "variantes/obtener" )
	LiveData<ApiResponse<List<Variante>>> getAllVariantes(@Query( "cliente" ) String _cliente,@Query( "producto" ) String _producto,@Query( "cantidad" ) String _cantidad );

	@GET( "fabricantes/obtener" )
	LiveData<ApiResponse<List<Fabricante>>> getAllFabricantes(@Query( "cantidad" ) String _cantidad );

	@GET( "tiposul/obtener" )
	LiveData<ApiResponse<List<Tipo>>> getAllTiposUL(@Query( "cantidad" ) String _cantidad );

	@GET( "clasesul/obtener" )
	LiveData<ApiResponse<List<Clase>>> getAllClasesUL(@Query( "cantidad" ) String _cantidad );


	//endregion
}

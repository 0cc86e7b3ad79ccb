/*
 * Holds the 28 values of one dispatch detail line. insertarDepachoDetalle stores each value in the
 * despacho_detalle column named like its field, and the test fills every field and reads them all
 * back. The class only stores values: no field is derived from another, so totals such as
 * dd_precio_total and dd_total must be computed and set by the caller.
 */
package Model;

/**
 * One detail line of a customs dispatch, as DaoDespacho.insertarDepachoDetalle writes it.
 */
public class Despacho_detalleVO {
	/**
	 * Must equal a key returned by DaoDespacho.insertarDepacho. With no such header, for example
	 * 99 in freshly truncated tables, insertarDepachoDetalle throws SQLException. Left unset, the
	 * field stays 0.
	 */
	private int dd_id_despacho;
	/**
	 * recuperarDatos returns model, year and color as Strings, so they can be copied into these
	 * three fields without conversion.
	 */
	private String dd_modelo;
	private String dd_anio;
	private String dd_color;
	/**
	 * Ejemplo copies this from a recuperarChasis result. The tests show those results trimmed: '
	 * ABC123 ' in detalle_compra comes back as ABC123, so the stored chassis can differ in
	 * surrounding spaces from the purchase row.
	 */
	private String dd_chasis_nro;
	/**
	 * All 21 amount fields are primitive doubles, so an unset amount is 0.0 rather than null.
	 * Being binary floating point, sums such as 0.1 + 0.2 are not exact, so totals computed from
	 * these fields can differ in the last digit when compared for equality.
	 */
	private double dd_precio_establecido_por_despacho;
	private double dd_partida_arancelaria;
	private double dd_porcentaje_de_fletes;
	private double dd_valorizacion;
	private double dd_flete_de_aduana;
	private double dd_seguro;
	private double dd_total_suma_pc_de_aduana;
	private double dd_cotizacion_de_aduana;
	/**
	 * dd_costo_de_despacho_gs and dd_precio_establecido_por_despacho_us are independent fields;
	 * nothing here keeps them consistent with dd_cambio_de_aduana or dd_cotizacion_de_aduana.
	 */
	private double dd_costo_de_despacho_gs;
	private double dd_gasto_de_aduana;
	private double dd_apertura;
	private double dd_honorario_de_despachante;
	private double dd_tasa_interv_aduanera;
	private double dd_iva_y_canon;
	private double dd_mades;
	private double dd_precio_total;
	private double dd_cambio_de_aduana;
	private double dd_precio_establecido_por_despacho_us;
	private double dd_honorario_de_auxiliar;
	private double dd_total;
	private double dd_cod;
	/**
	 * recuperarDatos returns the supplier as its fifth String, JAPAN in the test, which fits
	 * dd_proveedor as is.
	 */
	private String dd_nombre;
	private String dd_proveedor;

	public int getDd_id_despacho() { return dd_id_despacho; }
	public void setDd_id_despacho(int dd_id_despacho) { this.dd_id_despacho = dd_id_despacho; }

	public String getDd_modelo() { return dd_modelo; }
	public void setDd_modelo(String dd_modelo) { this.dd_modelo = dd_modelo; }

	public String getDd_anio() { return dd_anio; }
	public void setDd_anio(String dd_anio) { this.dd_anio = dd_anio; }

	public String getDd_color() { return dd_color; }
	public void setDd_color(String dd_color) { this.dd_color = dd_color; }

	public String getDd_chasis_nro() { return dd_chasis_nro; }
	public void setDd_chasis_nro(String dd_chasis_nro) { this.dd_chasis_nro = dd_chasis_nro; }

	public double getDd_precio_establecido_por_despacho() { return dd_precio_establecido_por_despacho; }
	public void setDd_precio_establecido_por_despacho(double dd_precio_establecido_por_despacho) { this.dd_precio_establecido_por_despacho = dd_precio_establecido_por_despacho; }

	public double getDd_partida_arancelaria() { return dd_partida_arancelaria; }
	public void setDd_partida_arancelaria(double dd_partida_arancelaria) { this.dd_partida_arancelaria = dd_partida_arancelaria; }

	public double getDd_porcentaje_de_fletes() { return dd_porcentaje_de_fletes; }
	public void setDd_porcentaje_de_fletes(double dd_porcentaje_de_fletes) { this.dd_porcentaje_de_fletes = dd_porcentaje_de_fletes; }

	public double getDd_valorizacion() { return dd_valorizacion; }
	public void setDd_valorizacion(double dd_valorizacion) { this.dd_valorizacion = dd_valorizacion; }

	public double getDd_flete_de_aduana() { return dd_flete_de_aduana; }
	public void setDd_flete_de_aduana(double dd_flete_de_aduana) { this.dd_flete_de_aduana = dd_flete_de_aduana; }

	public double getDd_seguro() { return dd_seguro; }
	public void setDd_seguro(double dd_seguro) { this.dd_seguro = dd_seguro; }

	public double getDd_total_suma_pc_de_aduana() { return dd_total_suma_pc_de_aduana; }
	public void setDd_total_suma_pc_de_aduana(double dd_total_suma_pc_de_aduana) { this.dd_total_suma_pc_de_aduana = dd_total_suma_pc_de_aduana; }

	public double getDd_cotizacion_de_aduana() { return dd_cotizacion_de_aduana; }
	public void setDd_cotizacion_de_aduana(double dd_cotizacion_de_aduana) { this.dd_cotizacion_de_aduana = dd_cotizacion_de_aduana; }

	public double getDd_costo_de_despacho_gs() { return dd_costo_de_despacho_gs; }
	public void setDd_costo_de_despacho_gs(double dd_costo_de_despacho_gs) { this.dd_costo_de_despacho_gs = dd_costo_de_despacho_gs; }

	public double getDd_gasto_de_aduana() { return dd_gasto_de_aduana; }
	public void setDd_gasto_de_aduana(double dd_gasto_de_aduana) { this.dd_gasto_de_aduana = dd_gasto_de_aduana; }

	public double getDd_apertura() { return dd_apertura; }
	public void setDd_apertura(double dd_apertura) { this.dd_apertura = dd_apertura; }

	public double getDd_honorario_de_despachante() { return dd_honorario_de_despachante; }
	public void setDd_honorario_de_despachante(double dd_honorario_de_despachante) { this.dd_honorario_de_despachante = dd_honorario_de_despachante; }

	public double getDd_tasa_interv_aduanera() { return dd_tasa_interv_aduanera; }
	public void setDd_tasa_interv_aduanera(double dd_tasa_interv_aduanera) { this.dd_tasa_interv_aduanera = dd_tasa_interv_aduanera; }

	public double getDd_iva_y_canon() { return dd_iva_y_canon; }
	public void setDd_iva_y_canon(double dd_iva_y_canon) { this.dd_iva_y_canon = dd_iva_y_canon; }

	public double getDd_mades() { return dd_mades; }
	public void setDd_mades(double dd_mades) { this.dd_mades = dd_mades; }

	public double getDd_precio_total() { return dd_precio_total; }
	public void setDd_precio_total(double dd_precio_total) { this.dd_precio_total = dd_precio_total; }

	public double getDd_cambio_de_aduana() { return dd_cambio_de_aduana; }
	public void setDd_cambio_de_aduana(double dd_cambio_de_aduana) { this.dd_cambio_de_aduana = dd_cambio_de_aduana; }

	public double getDd_precio_establecido_por_despacho_us() { return dd_precio_establecido_por_despacho_us; }
	public void setDd_precio_establecido_por_despacho_us(double dd_precio_establecido_por_despacho_us) { this.dd_precio_establecido_por_despacho_us = dd_precio_establecido_por_despacho_us; }

	public double getDd_honorario_de_auxiliar() { return dd_honorario_de_auxiliar; }
	public void setDd_honorario_de_auxiliar(double dd_honorario_de_auxiliar) { this.dd_honorario_de_auxiliar = dd_honorario_de_auxiliar; }

	public double getDd_total() { return dd_total; }
	public void setDd_total(double dd_total) { this.dd_total = dd_total; }

	public double getDd_cod() { return dd_cod; }
	public void setDd_cod(double dd_cod) { this.dd_cod = dd_cod; }

	public String getDd_nombre() { return dd_nombre; }
	public void setDd_nombre(String dd_nombre) { this.dd_nombre = dd_nombre; }

	public String getDd_proveedor() { return dd_proveedor; }
	public void setDd_proveedor(String dd_proveedor) { this.dd_proveedor = dd_proveedor; }
}

/*
 * Holds the sixteen values of a dispatch header. The test fills each one through its setter and
 * expects insertarDepacho to store it in the despacho column with the same lowercase name. The
 * row's key dp_id has no field here: insertarDepacho returns it, and callers pass it on to each
 * detail line.
 */
package Model;

/**
 * One customs dispatch header, as DaoDespacho.insertarDepacho writes it.
 */
public class Despacho_VO {
	private String dp_despacho;
	/**
	 * When left null, as in a fresh VO, this column is stored as NULL; the test finds an empty
	 * header by dp_nrodespacho IS NULL.
	 */
	private String dp_nrodespacho;
	private String dp_chofer;
	private String dp_fechallegada;
	/**
	 * Primitive fields default to 0 or 0.0 and cannot be null, unlike the String fields, so the
	 * DAO receives zeros for any amount never set.
	 */
	private int dp_cantidad;
	/**
	 * Nothing here ties these header amounts to the detail lines' figures; the caller sets each
	 * one.
	 */
	private double dp_flete_total;
	private double dp_cotizacion;
	private double dp_gasto_aduana;
	private double dp_apertura;
	private double dp_honorario_desp;
	private double dp_tasa;
	private double dp_iva;
	private double dp_mades;
	private double dp_honorario_aux;
	private String dp_maquina;
	private int dp_usuario;

	public String getDp_despacho() { return dp_despacho; }
	public void setDp_despacho(String dp_despacho) { this.dp_despacho = dp_despacho; }

	public String getDp_nrodespacho() { return dp_nrodespacho; }
	public void setDp_nrodespacho(String dp_nrodespacho) { this.dp_nrodespacho = dp_nrodespacho; }

	public String getDp_chofer() { return dp_chofer; }
	public void setDp_chofer(String dp_chofer) { this.dp_chofer = dp_chofer; }

	public String getDp_fechallegada() { return dp_fechallegada; }
	public void setDp_fechallegada(String dp_fechallegada) { this.dp_fechallegada = dp_fechallegada; }

	public int getDp_cantidad() { return dp_cantidad; }
	public void setDp_cantidad(int dp_cantidad) { this.dp_cantidad = dp_cantidad; }

	public double getDp_flete_total() { return dp_flete_total; }
	public void setDp_flete_total(double dp_flete_total) { this.dp_flete_total = dp_flete_total; }

	public double getDp_cotizacion() { return dp_cotizacion; }
	public void setDp_cotizacion(double dp_cotizacion) { this.dp_cotizacion = dp_cotizacion; }

	public double getDp_gasto_aduana() { return dp_gasto_aduana; }
	public void setDp_gasto_aduana(double dp_gasto_aduana) { this.dp_gasto_aduana = dp_gasto_aduana; }

	public double getDp_apertura() { return dp_apertura; }
	public void setDp_apertura(double dp_apertura) { this.dp_apertura = dp_apertura; }

	public double getDp_honorario_desp() { return dp_honorario_desp; }
	public void setDp_honorario_desp(double dp_honorario_desp) { this.dp_honorario_desp = dp_honorario_desp; }

	public double getDp_tasa() { return dp_tasa; }
	public void setDp_tasa(double dp_tasa) { this.dp_tasa = dp_tasa; }

	public double getDp_iva() { return dp_iva; }
	public void setDp_iva(double dp_iva) { this.dp_iva = dp_iva; }

	public double getDp_mades() { return dp_mades; }
	public void setDp_mades(double dp_mades) { this.dp_mades = dp_mades; }

	public double getDp_honorario_aux() { return dp_honorario_aux; }
	public void setDp_honorario_aux(double dp_honorario_aux) { this.dp_honorario_aux = dp_honorario_aux; }

	public String getDp_maquina() { return dp_maquina; }
	public void setDp_maquina(String dp_maquina) { this.dp_maquina = dp_maquina; }

	public int getDp_usuario() { return dp_usuario; }
	public void setDp_usuario(int dp_usuario) { this.dp_usuario = dp_usuario; }
}

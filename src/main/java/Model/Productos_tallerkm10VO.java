/*
 * Holds one product row for DAOProductos_tallerkm10. insert writes its ten values other than the
 * id, which the database assigns, and the tests read each one back under the field's lowercase
 * name. No field reflects prt_borrado, which anular sets to 1, so a VO cannot show whether its row
 * was annulled.
 */
package Model;

/**
 * One row of productos_tallerkm10, as DAOProductos_tallerkm10 writes it.
 */
public class Productos_tallerkm10VO {
	/**
	 * Ignored by insert. modify chooses the row by this id, so set it first, for example from
	 * recuperarIdBarra as Ejemplo does.
	 */
	private int prt_id_producto;
	private String prt_codigo_barra;
	private String prt_descripcion;
	private int prt_stock;
	private int prt_stock_minimo;
	private double prt_precio_compra;
	private double prt_precio_venta;
	private int prt_id_area;
	/**
	 * prt_fecha_registro, prt_maquina and prt_usuario are written only by insert: the test expects
	 * modify to leave them as inserted while it changes the other seven columns.
	 */
	private String prt_fecha_registro;
	private String prt_maquina;
	private int prt_usuario;

	public int getPrt_id_producto() { return prt_id_producto; }
	public void setPrt_id_producto(int prt_id_producto) { this.prt_id_producto = prt_id_producto; }

	public String getPrt_codigo_barra() { return prt_codigo_barra; }
	public void setPrt_codigo_barra(String prt_codigo_barra) { this.prt_codigo_barra = prt_codigo_barra; }

	public String getPrt_descripcion() { return prt_descripcion; }
	public void setPrt_descripcion(String prt_descripcion) { this.prt_descripcion = prt_descripcion; }

	public int getPrt_stock() { return prt_stock; }
	public void setPrt_stock(int prt_stock) { this.prt_stock = prt_stock; }

	public int getPrt_stock_minimo() { return prt_stock_minimo; }
	public void setPrt_stock_minimo(int prt_stock_minimo) { this.prt_stock_minimo = prt_stock_minimo; }

	public double getPrt_precio_compra() { return prt_precio_compra; }
	public void setPrt_precio_compra(double prt_precio_compra) { this.prt_precio_compra = prt_precio_compra; }

	public double getPrt_precio_venta() { return prt_precio_venta; }
	public void setPrt_precio_venta(double prt_precio_venta) { this.prt_precio_venta = prt_precio_venta; }

	public int getPrt_id_area() { return prt_id_area; }
	public void setPrt_id_area(int prt_id_area) { this.prt_id_area = prt_id_area; }

	public String getPrt_fecha_registro() { return prt_fecha_registro; }
	public void setPrt_fecha_registro(String prt_fecha_registro) { this.prt_fecha_registro = prt_fecha_registro; }

	public String getPrt_maquina() { return prt_maquina; }
	public void setPrt_maquina(String prt_maquina) { this.prt_maquina = prt_maquina; }

	public int getPrt_usuario() { return prt_usuario; }
	public void setPrt_usuario(int prt_usuario) { this.prt_usuario = prt_usuario; }
}

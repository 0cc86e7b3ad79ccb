/*
 * Drives the three DAOs in the order a screen would. The product is inserted first, and its
 * database id is then read back so modify and anular can address the row. The first pending
 * chassis of driver 1 feeds both the data lookup and the new dispatch detail. Header and detail
 * share one connection with auto-commit off, so the detail can carry the header's generated key
 * and both rows are committed together.
 */
import Controler.DAOProductos_tallerkm10;
import Controler.DaoDespacho;
import MelteRel.DAOTablaManual;
import Model.Despacho_VO;
import Model.Despacho_detalleVO;
import Model.Productos_tallerkm10VO;

import java.sql.Connection;
import java.util.Arrays;
import java.util.List;

import jdbc.Conexion;

/**
 * Calls each job of the three DAOs once, as a screen of the program would, and prints what comes
 * back. The product DAO reports through dialogs: click OK on each.
 */
public class Ejemplo {

    public static void main(String[] args) throws Exception {
        Productos_tallerkm10VO producto = new Productos_tallerkm10VO();
        producto.setPrt_codigo_barra("7790001000017");
        producto.setPrt_descripcion("FILTRO DE ACEITE");
        producto.setPrt_precio_venta(40000);
        DAOProductos_tallerkm10.insert(producto);
        // The id is read back by the barcode just stored, because modify and anular pick the row
        // by id; the tests show 0 when nothing matches.
        int id = DAOProductos_tallerkm10.recuperarIdBarra("7790001000017");
        System.out.println("id por codigo de barra: " + id);
        System.out.println("id por descripcion: " + DAOProductos_tallerkm10.recuperarId("FILTRO DE ACEITE"));
        System.out.println("nombre: " + DAOProductos_tallerkm10.recuperarnombre(id));
        producto.setPrt_id_producto(id);
        producto.setPrt_precio_venta(45000);
        DAOProductos_tallerkm10.modify(producto);
        DAOProductos_tallerkm10.anular(id);

        List<String> chasis = DaoDespacho.recuperarChasis(1, "");
        System.out.println("chasis pendientes del chofer 1: " + chasis);
        // chasis.get(0) throws IndexOutOfBoundsException when driver 1 has no pending chassis, and
        // the same holds at the later get(0) calls.
        for (String[] fila : DaoDespacho.recuperarDatos(chasis.get(0))) {
            System.out.println("datos de " + chasis.get(0) + ": " + Arrays.toString(fila));
        }

        try (Connection conn = Conexion.conectar()) {
            conn.setAutoCommit(false);
            Despacho_VO despacho = new Despacho_VO();
            despacho.setDp_nrodespacho("26001IC04000123X");
            // The returned key becomes the detail's dd_id_despacho; the tests show that a detail
            // whose key has no header makes insertarDepachoDetalle throw SQLException.
            int idDespacho = DaoDespacho.insertarDepacho(conn, despacho);
            Despacho_detalleVO detalle = new Despacho_detalleVO();
            detalle.setDd_id_despacho(idDespacho);
            detalle.setDd_chasis_nro(chasis.get(0));
            DaoDespacho.insertarDepachoDetalle(conn, detalle);
            conn.commit();
            System.out.println("despacho guardado con id " + idDespacho);
            System.out.println("balance manual de la sucursal 1: " + DAOTablaManual.getTablaManual(conn, 1));
        }
    }
}

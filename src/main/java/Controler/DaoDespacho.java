/*
 * Saves customs dispatch headers and their detail rows, and looks up chassis numbers and purchase
 * data used to fill them. The two insert methods work on a Connection the caller passes in and
 * neither commits nor closes it, so both can run inside the caller's transaction. The two lookup
 * methods open and close their own connection through Conexion.conectar. They print any SQL error
 * and return the rows read up to that point, possibly an empty list.
 */
package Controler;

import Model.Despacho_VO;
import Model.Despacho_detalleVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import jdbc.Conexion;

public class DaoDespacho {

    /**
     * Returns the key the database generated for the new dispatch, or 0 if the insert did not
     * affect exactly one row or no key came back. Each setter index must match the position of its
     * column in the list above, 1 to 16.
     */
    public static int insertarDepacho(Connection conn, Despacho_VO despacho) throws SQLException {
        String insert = "INSERT INTO despacho (dp_despacho,dp_nrodespacho,dp_chofer,dp_fechallegada,"
                + "dp_cantidad,dp_flete_total,dp_cotizacion,dp_gasto_aduana,dp_apertura,dp_honorario_desp,dp_tasa,dp_iva,dp_mades,"
                + "dp_honorario_aux,dp_maquina,dp_usuario )"
                + "values( ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int retornar = 0;
        // RETURN_GENERATED_KEYS is required here, or getGeneratedKeys below would have no key to
        // return.
        try (PreparedStatement ps = conn.prepareStatement(insert, Statement.RETURN_GENERATED_KEYS)) {
            ps.setString(1, despacho.getDp_despacho());
            ps.setString(2, despacho.getDp_nrodespacho());
            ps.setString(3, despacho.getDp_chofer());
            ps.setString(4, despacho.getDp_fechallegada());
            ps.setInt(5, despacho.getDp_cantidad());
            ps.setDouble(6, despacho.getDp_flete_total());
            ps.setDouble(7, despacho.getDp_cotizacion());
            ps.setDouble(8, despacho.getDp_gasto_aduana());
            ps.setDouble(9, despacho.getDp_apertura());
            ps.setDouble(10, despacho.getDp_honorario_desp());
            ps.setDouble(11, despacho.getDp_tasa());
            ps.setDouble(12, despacho.getDp_iva());
            ps.setDouble(13, despacho.getDp_mades());
            ps.setDouble(14, despacho.getDp_honorario_aux());
            ps.setString(15, despacho.getDp_maquina());
            ps.setInt(16, despacho.getDp_usuario());
            int row = ps.executeUpdate();
            if (row == 1) {
                try (ResultSet result = ps.getGeneratedKeys()) {
                    if (result.next()) {
                        // Only the first generated column is read, as an int.
                        retornar = result.getInt(1);
                    }
                }
            }
        }
        return retornar;
    }

    /**
     * The 28 placeholders map one-to-one onto the 28 columns in order, with the parent dispatch id
     * first. Nothing is returned, and failures surface as SQLException to the caller.
     */
    public static void insertarDepachoDetalle(Connection conn, Despacho_detalleVO despacho_detalle) throws SQLException {

        String insert = "INSERT INTO despacho_detalle (dd_id_despacho,dd_modelo,dd_anio,dd_color,dd_chasis_nro,dd_precio_establecido_por_despacho,dd_partida_arancelaria,dd_porcentaje_de_fletes,dd_valorizacion,dd_flete_de_aduana,dd_seguro,dd_total_suma_pc_de_aduana,dd_cotizacion_de_aduana,dd_costo_de_despacho_gs,dd_gasto_de_aduana,dd_apertura,dd_honorario_de_despachante,dd_tasa_interv_aduanera,dd_iva_y_canon,dd_mades,dd_precio_total,dd_cambio_de_aduana,dd_precio_establecido_por_despacho_us,dd_honorario_de_auxiliar,dd_total,dd_cod,dd_nombre,dd_proveedor )"
                + "values( ?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        try (PreparedStatement ps = conn.prepareStatement(insert)) {
            ps.setInt(1, despacho_detalle.getDd_id_despacho());
            ps.setString(2, despacho_detalle.getDd_modelo());
            ps.setString(3, despacho_detalle.getDd_anio());
            ps.setString(4, despacho_detalle.getDd_color());
            ps.setString(5, despacho_detalle.getDd_chasis_nro());
            ps.setDouble(6, despacho_detalle.getDd_precio_establecido_por_despacho());
            ps.setDouble(7, despacho_detalle.getDd_partida_arancelaria());
            ps.setDouble(8, despacho_detalle.getDd_porcentaje_de_fletes());
            ps.setDouble(9, despacho_detalle.getDd_valorizacion());
            ps.setDouble(10, despacho_detalle.getDd_flete_de_aduana());
            ps.setDouble(11, despacho_detalle.getDd_seguro());
            ps.setDouble(12, despacho_detalle.getDd_total_suma_pc_de_aduana());
            ps.setDouble(13, despacho_detalle.getDd_cotizacion_de_aduana());
            ps.setDouble(14, despacho_detalle.getDd_costo_de_despacho_gs());
            ps.setDouble(15, despacho_detalle.getDd_gasto_de_aduana());
            ps.setDouble(16, despacho_detalle.getDd_apertura());
            ps.setDouble(17, despacho_detalle.getDd_honorario_de_despachante());
            ps.setDouble(18, despacho_detalle.getDd_tasa_interv_aduanera());
            ps.setDouble(19, despacho_detalle.getDd_iva_y_canon());
            ps.setDouble(20, despacho_detalle.getDd_mades());
            ps.setDouble(21, despacho_detalle.getDd_precio_total());
            ps.setDouble(22, despacho_detalle.getDd_cambio_de_aduana());
            ps.setDouble(23, despacho_detalle.getDd_precio_establecido_por_despacho_us());
            ps.setDouble(24, despacho_detalle.getDd_honorario_de_auxiliar());
            ps.setDouble(25, despacho_detalle.getDd_total());
            // dd_cod is bound as a double, not as an int or a string.
            ps.setDouble(26, despacho_detalle.getDd_cod());
            ps.setString(27, despacho_detalle.getDd_nombre());
            ps.setString(28, despacho_detalle.getDd_proveedor());

            ps.executeUpdate();
        }

    }

    /**
     * Lists the trimmed chassis numbers of one driver's purchase lines whose dc_cargadostock is 0.
     * chasis must not be null, because trim is called on it. Example: chofer 5 and chasis "AB"
     * match chassis containing "ab" in any case. A blank chasis returns every pending chassis for
     * that driver.
     */
    public static List<String> recuperarChasis(int chofer, String chasis) {
    List<String> lista = new ArrayList<>();

    // SQL base con condiciones obligatorias
    String sql = "SELECT TRIM(dc_chasis) AS chasis FROM detalle_compra "
            + "WHERE dc_chofer = ? AND dc_cargadostock = 0";

    // Si el campo 'chasis' no está vacío, añadir condición ILIKE
    if (!chasis.trim().isEmpty()) {
        // The blank check trims the input, but the pattern below uses it untrimmed, so " AB "
        // searches for "% AB %".
        sql += " AND dc_chasis ILIKE ?";
    }

    try (Connection conn = Conexion.conectar();

         PreparedStatement ps = conn.prepareStatement(sql)) {

        // Parameter 2 exists only when the ILIKE clause was appended. This check must stay the
        // same as the one above, or binding fails or leaves a placeholder unset.
        ps.setInt(1, chofer);

        // Si se está usando ILIKE, se coloca el parámetro después
        if (!chasis.trim().isEmpty()) {
            ps.setString(2, "%" + chasis + "%");
        }
        System.out.println("SQL Ejecutada: " + ps.toString());

        try (ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                // The alias holds the value after SQL TRIM, so callers get chassis without
                // surrounding spaces.
                lista.add(rs.getString("chasis"));
            }
        }

    } catch (SQLException ex) {
        ex.printStackTrace();
    }
    return lista;
}

    /**
     * Finds purchase listings whose chassis contains the given text, ignoring case, and returns
     * one String array per row. Any exception is printed, and the rows collected so far are
     * returned.
     */
    public static List<String[]> recuperarDatos(String chasis) {
        List<String[]> listaValores = new ArrayList<>();
        String sql = "select id,chasis ,modelo,ano,color,tipo,proveedor,chofer from listado_compras where chasis ilike ?";

        try (Connection conn = Conexion.conectar();
                PreparedStatement ps = conn.prepareStatement(sql)) {

            ps.setString(1, "%" + chasis + "%");

            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    // Obtener todos los datos correspondientes a la fila actual
                    String modelo = rs.getString("modelo");
                    String anio = rs.getString("ano");
                    String color = rs.getString("color");
                    String tipo = rs.getString("tipo");
                    String proveedor = rs.getString("proveedor");
                    String chofer = rs.getString("chofer");
                    // The id is read as a string, whatever its column type.
                    String id = rs.getString("id");

                    // Crear un arreglo con los valores de la fila
                    String[] fila = { modelo, anio, color, tipo, proveedor, chofer, id };

                    // Agregar la fila completa a la lista
                    listaValores.add(fila);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return listaValores;
    }

}

/*
 * Tests the three DAOs against a real PostgreSQL database, tallerkm10_test. Before each test the
 * schema script runs and every table is truncated with its sequence reset, so the first row in any
 * table gets key 1. Helpers fill a VO through reflection with distinct values and read one row
 * back as text keyed by column. Another helper drives the product DAO's Swing dialogs by polling
 * for an open JOptionPane and pressing OK. Results are compared as maps or sets, so column and row
 * order do not matter.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import Controler.DAOProductos_tallerkm10;
import Controler.DaoDespacho;
import MelteRel.DAOTablaManual;
import Model.Despacho_VO;
import Model.Despacho_detalleVO;
import Model.Productos_tallerkm10VO;
import jdbc.Conexion;

class DAOsTest {

    private final Productos_tallerkm10VO producto = new Productos_tallerkm10VO();

    /** Loads the schema into tallerkm10_test and empties its tables; keys start again at 1. */
    @BeforeEach
    void preparar() throws Exception {
        // Conexion reads the URL on each call, so this also undoes the unreachable URL that
        // insertSinBaseDeDatosMuestraElError sets.
        System.setProperty("db.url", "jdbc:postgresql://localhost:5432/tallerkm10_test");
        // The TRUNCATE follows a semicolon, so it runs as a further statement of the same execute.
        // RESTART IDENTITY makes the ids asserted later, such as 1 and 2, predictable.
        ejecutar(new String(getClass().getResourceAsStream("/schema.sql").readAllBytes())
                + ";TRUNCATE productos_tallerkm10, despacho, despacho_detalle, detalle_compra, ventacre,"
                + " manual_balance, manual_balance_credito RESTART IDENTITY");
    }

    static void ejecutar(String sql) throws Exception {
        try (Connection conn = Conexion.conectar()) {
            conn.createStatement().execute(sql);
        }
    }

    /** The first row of "SELECT columnas FROM desde", each column as text. */
    static Map<String, String> fila(Collection<String> columnas, String desde) throws Exception {
        Map<String, String> fila = new HashMap<>();
        try (Connection conn = Conexion.conectar();
                ResultSet rs = conn.createStatement().executeQuery("SELECT " + String.join(",", columnas) + " FROM " + desde)) {
            // With no row, getString throws SQLException, so a missing row fails the test.
            rs.next();
            for (String columna : columnas) {
                fila.put(columna, rs.getString(columna));
            }
        }
        return fila;
    }

    /**
     * Sets each field of a VO through its setter to a value of its own from base on, and returns
     * them by column, but for the product's id, which the DAO does not write.
     */
    static Map<String, String> llenar(Object vo, int base) throws Exception {
        // A TreeMap keeps the columns sorted, and its size doubles as a counter so each setter
        // gets its own number.
        Map<String, String> valores = new TreeMap<>();
        for (Method setter : vo.getClass().getMethods()) {
            if (setter.getName().startsWith("set")) {
                // Example: with base 20, the first setter visited gets 20, the second 21, and so
                // on. getMethods returns no fixed order, so which field gets which number may vary
                // between runs, but all the numbers differ.
                int n = base + valores.size();
                Class<?> tipo = setter.getParameterTypes()[0];
                // Strings become texto plus n, doubles n + 0.5, and ints n. The Object casts stop
                // the conditional from promoting an int n to double, which would make invoke
                // reject it for an int setter.
                Object valor = tipo == String.class ? "texto" + n : tipo == double.class ? (Object) (n + 0.5) : (Object) n;
                setter.invoke(vo, valor);
                valores.put(setter.getName().substring(3).toLowerCase(), String.valueOf(valor));
            }
        }
        valores.remove("prt_id_producto");
        return valores;
    }

    /** Runs the action on the event thread, as a screen does; returns its dialog's message, closed with OK. */
    static String dialogo(Runnable accion) throws Exception {
        String[] mensaje = new String[1];
        // The timer fires on the event thread. It still runs while the action blocks there,
        // because a modal dialog keeps dispatching events until it is closed.
        Timer timer = new Timer(20, e -> {
            for (Window ventana : Window.getWindows()) {
                if (ventana instanceof JDialog dialogo && dialogo.isShowing()
                        && dialogo.getContentPane().getComponent(0) instanceof JOptionPane panel) {
                    // If no dialog appears, mensaje[0] stays null and the caller's assertEquals
                    // fails.
                    mensaje[0] = String.valueOf(panel.getMessage());
                    // Setting the pane's value closes the dialog that JOptionPane created, which
                    // lets the action return.
                    panel.setValue(JOptionPane.OK_OPTION);
                }
            }
        });
        timer.start();
        try {
            SwingUtilities.invokeAndWait(accion);
        } finally {
            // Stopped in finally so a failing action does not leave the timer pressing OK during
            // later tests.
            timer.stop();
        }
        return mensaje[0];
    }

    /** Fills the product from base on and registers it; the first gets id 1. */
    Map<String, String> registrar(int base) throws Exception {
        Map<String, String> valores = llenar(producto, base);
        assertEquals("PRODUCTO INGRESADO CON EXITO", dialogo(() -> DAOProductos_tallerkm10.insert(producto)));
        return valores;
    }

    @Test
    void insertGuardaLosDiezValores() throws Exception {
        Map<String, String> valores = registrar(0);
        assertEquals(valores, fila(valores.keySet(), "productos_tallerkm10"));
    }

    @Test
    void insertSinBaseDeDatosMuestraElError() throws Exception {
        System.setProperty("db.url", "jdbc:postgresql://localhost:5432/tallerkm10_no_existe");
        assertEquals("ERROR AL REGISTRAR PRODUCTO", dialogo(() -> DAOProductos_tallerkm10.insert(producto)));
    }

    @Test
    void modifyCambiaSieteColumnasYDejaLasDemas() throws Exception {
        Map<String, String> antes = registrar(0);
        Map<String, String> nuevos = llenar(producto, 20);
        producto.setPrt_id_producto(1);
        assertEquals("PRODUCTO MODIFICADO CON EXITO", dialogo(() -> DAOProductos_tallerkm10.modify(producto)));
        // The expected row keeps the inserted values for these three columns, the ones modify must
        // not touch.
        for (String columna : List.of("prt_fecha_registro", "prt_maquina", "prt_usuario")) {
            nuevos.put(columna, antes.get(columna));
        }
        assertEquals(nuevos, fila(nuevos.keySet(), "productos_tallerkm10"));
    }

    @Test
    void anularMarcaLaFilaComoBorrada() throws Exception {
        registrar(0);
        assertEquals("PRODUCTO ELIMINADO CON EXITO", dialogo(() -> DAOProductos_tallerkm10.anular(1)));
        assertEquals(Map.of("prt_id_producto", "1", "prt_borrado", "1"),
                fila(List.of("prt_id_producto", "prt_borrado"), "productos_tallerkm10"));
    }

    @Test
    void recuperarIdPorDescripcionYPorCodigoDeBarra() throws Exception {
        Map<String, String> primero = registrar(0);
        Map<String, String> segundo = registrar(20);
        assertEquals(2, DAOProductos_tallerkm10.recuperarId(segundo.get("prt_descripcion")));
        assertEquals(1, DAOProductos_tallerkm10.recuperarIdBarra(primero.get("prt_codigo_barra")));
        // A lookup that finds nothing returns 0, and recuperarnombre returns an empty string for
        // an unknown id.
        assertEquals(0, DAOProductos_tallerkm10.recuperarId("NO EXISTE"));
        assertEquals(0, DAOProductos_tallerkm10.recuperarIdBarra("NO EXISTE"));
    }

    @Test
    void recuperarnombrePorId() throws Exception {
        assertEquals(registrar(0).get("prt_descripcion"), DAOProductos_tallerkm10.recuperarnombre(1));
        assertEquals("", DAOProductos_tallerkm10.recuperarnombre(99));
    }

    @Test
    void cadaCabeceraRecibeLaClaveDeSuFila() throws Exception {
        try (Connection conn = Conexion.conectar()) {
            Despacho_VO primera = new Despacho_VO();
            Map<String, String> valores = llenar(primera, 0);
            int clave = DaoDespacho.insertarDepacho(conn, primera);
            // An empty header yields a different key. Its dp_nrodespacho is stored as NULL, which
            // the last assertion uses to find it.
            int otra = DaoDespacho.insertarDepacho(conn, new Despacho_VO());
            assertNotEquals(clave, otra);
            assertEquals(valores, fila(valores.keySet(), "despacho WHERE dp_id = " + clave));
            assertEquals(Map.of("dp_id", "" + otra), fila(List.of("dp_id"), "despacho WHERE dp_nrodespacho IS NULL"));
        }
    }

    @Test
    void detalleGuardaSus28ValoresBajoSuCabecera() throws Exception {
        try (Connection conn = Conexion.conectar()) {
            Despacho_detalleVO detalle = new Despacho_detalleVO();
            Map<String, String> valores = llenar(detalle, 0);
            int clave = DaoDespacho.insertarDepacho(conn, new Despacho_VO());
            detalle.setDd_id_despacho(clave);
            // The real header key replaces the number llenar gave this field, both in the VO and
            // in the expected row.
            valores.put("dd_id_despacho", "" + clave);
            DaoDespacho.insertarDepachoDetalle(conn, detalle);
            assertEquals(valores, fila(valores.keySet(), "despacho_detalle"));
        }
    }

    @Test
    void detalleSinCabeceraLanzaSQLException() throws Exception {
        try (Connection conn = Conexion.conectar()) {
            Despacho_detalleVO detalle = new Despacho_detalleVO();
            detalle.setDd_id_despacho(99);
            assertThrows(SQLException.class, () -> DaoDespacho.insertarDepachoDetalle(conn, detalle));
        }
    }

    static void comprar() throws Exception {
        // Four purchase rows. ABC123 is stored with padding spaces and no dc_cargadostock given.
        // xyz789 is lower case with 0, ABC1CARGADO has 1, and ABC1OTRO belongs to driver 6.
        ejecutar("INSERT INTO detalle_compra (dc_chasis, dc_modelo, dc_ano, dc_color, dc_tipo, dc_proveedor, dc_chofer)"
                + " VALUES (' ABC123 ', 'VITZ', '2007', 'BLANCO', 'AUTOMOVIL', 'JAPAN', 5);"
                + " INSERT INTO detalle_compra (dc_chasis, dc_chofer, dc_cargadostock)"
                + " VALUES ('xyz789', 5, 0), ('ABC1CARGADO', 5, 1), ('ABC1OTRO', 6, 0)");
    }

    @Test
    void recuperarChasisDevuelvePendientesDelChofer() throws Exception {
        comprar();
        // A filter of one space still returns both pending chassis, with ABC123 trimmed; the
        // loaded chassis and driver 6's are left out.
        assertEquals(Set.of("ABC123", "xyz789"), new HashSet<>(DaoDespacho.recuperarChasis(5, " ")));
    }

    @Test
    void recuperarChasisFiltraPorParteSinMayusculas() throws Exception {
        comprar();
        // bC1 matches ABC123 regardless of case. ABC1CARGADO and ABC1OTRO also contain it but are
        // excluded, one as loaded and the other as another driver's.
        assertEquals(List.of("ABC123"), DaoDespacho.recuperarChasis(5, "bC1"));
    }

    @Test
    void recuperarDatosDelChasis() throws Exception {
        comprar();
        // The lookup by abc123 finds the row stored as ' ABC123 ', so case and surrounding spaces
        // are ignored.
        List<String[]> datos = DaoDespacho.recuperarDatos("abc123");
        assertEquals(1, datos.size());
        assertArrayEquals(new String[] { "VITZ", "2007", "BLANCO", "AUTOMOVIL", "JAPAN", "5", "1" }, datos.get(0));
    }

    /** Balance rows of branch 1 from these manual_balance values and credit links; credits 1, 2, 3 hold 700, 500, -100. */
    static Set<String> balance(String manual, String vinculos) throws Exception {
        ejecutar("INSERT INTO ventacre (venc_nro, venc_saldo) VALUES (1, 700), (2, 500), (3, -100);"
                + " INSERT INTO manual_balance (mb_codigo, mb_descripcion, mb_activo, mb_pasivo, mb_moneda, mb_tipo,"
                + " mb_sucursal, mb_borrado) VALUES " + manual
                + "; INSERT INTO manual_balance_credito (mc_manual_balance, mc_credito, mc_borrado) VALUES " + vinculos);
        Set<String> filas = new HashSet<>();
        try (Connection conn = Conexion.conectar()) {
            for (Map<String, Object> fila : DAOTablaManual.getTablaManual(conn, 1)) {
                filas.add(fila.get("id") + " " + fila.get("detalle") + " " + fila.get("activo") + " "
                        + fila.get("pasivo") + " " + fila.get("moneda"));
            }
        }
        return filas;
    }

    @Test
    void creditosReemplazanActivoOPasivoSegunTipo() throws Exception {
        // Worked case: row 1 has type 0 and links to credits 1 and 2, so activo becomes 700 + 500
        // = 1200 while pasivo 40 stays. Row 2 has type 1 and links to credit 1, so pasivo becomes
        // 700 while activo 60 stays.
        assertEquals(Set.of("1 CREDITOS 1200.0 40.0 1", "2 DEUDAS 60.0 700.0 2"),
                balance("(1, 'CREDITOS', 500, 40, 1, 0, 1, 0), (2, 'DEUDAS', 60, 300, 2, 1, 1, 0)",
                        "(1, 1, 0), (1, 2, 0), (2, 1, 0)"));
    }

    @Test
    void otrosCasosGuardanLoRegistradoYBorradosQuedanFuera() throws Exception {
        // Rows keep their registered 500 and 300 when the type is 2, when no link exists, when the
        // linked balances total -100, or when the only link is deleted. Row 5 is deleted and row 6
        // belongs to branch 2, so neither is returned.
        assertEquals(Set.of("1 OTRO TIPO 500.0 300.0 1", "2 SIN CREDITOS 500.0 300.0 1", "3 NEGATIVO 500.0 300.0 1",
                "4 VINCULO BORRADO 500.0 300.0 1"),
                balance("(1, 'OTRO TIPO', 500, 300, 1, 2, 1, 0), (2, 'SIN CREDITOS', 500, 300, 1, 0, 1, 0),"
                        + " (3, 'NEGATIVO', 500, 300, 1, 0, 1, 0), (4, 'VINCULO BORRADO', 500, 300, 1, 1, 1, 0),"
                        + " (5, 'BORRADO', 500, 300, 1, 0, 1, 1), (6, 'OTRA SUCURSAL', 500, 300, 1, 0, 2, 0)",
                        "(1, 1, 0), (3, 3, 0), (4, 1, 1), (5, 1, 0), (6, 1, 0)"));
    }
}

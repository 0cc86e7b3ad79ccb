/*
 * Builds the manual balance rows for one branch and returns each as a map. Each row's asset or
 * liability is replaced by the outstanding balance of its linked credits when that balance is
 * positive. The connection comes from the caller and stays open.
 */
package MelteRel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DAOTablaManual {

     public static List<Map<String, Object>> getTablaManual(Connection con, int sucursal) throws Exception {
        List<Map<String, Object>> resultList = new ArrayList<>();

        // The LEFT JOINs keep entries that have no linked credits, and COALESCE then turns the
        // missing sum into 0. Credit links with mc_borrado other than 0 are left out of the sum.
        String consulta = 
                    "SELECT mb_codigo AS id,mb_descripcion AS detalle,mb_activo AS activo,mb_pasivo AS pasivo,mb_moneda AS moneda,\n" +
                    "COALESCE(SUM(venc_saldo), 0) AS total_venc_saldo,mb_tipo FROM manual_balance\n" +
                    "LEFT JOIN manual_balance_credito ON mc_manual_balance = mb_codigo AND mc_borrado = 0\n" +
                    "LEFT JOIN ventacre ON venc_nro = mc_credito\n" +
                    "WHERE mb_borrado = 0 AND mb_sucursal =" + sucursal + "\n" +
                    "GROUP BY mb_codigo, mb_descripcion, mb_activo, mb_pasivo, mb_moneda,mb_tipo;";
                    

        try (PreparedStatement ps = con.prepareStatement(consulta);
             ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                Map<String, Object> result = new HashMap<>();
                int id = rs.getInt("id");
                String detalle = rs.getString("detalle");
                double activo = rs.getDouble("activo");
                double pasivo = rs.getDouble("pasivo");
                double credito = rs.getDouble("total_venc_saldo");
                int tipo = rs.getInt("mb_tipo");
            
                // Only tipo 0 and tipo 1 are overridden, and any other tipo keeps its stored
                // amounts. Example: activo 100, credit total 250 and tipo 0 give activo 250.
                if(credito > 0.00 && tipo == 0){
                    activo = credito;
                }if(credito > 0.00 && tipo == 1){
                    pasivo = credito;
                }
                int moneda = rs.getInt("moneda");
            
            
            
                // Callers read these keys. mb_tipo and the credit total are used only above and
                // are not put in the map.
                result.put("id", id);
                result.put("detalle", detalle);
                result.put("activo", activo);
                result.put("pasivo", pasivo);
                result.put("moneda", moneda);
            
                resultList.add(result);
            }
        }
        return resultList;
    }
}

/*
 * Stores and looks up workshop product rows in the productos_tallerkm10 table. The write methods
 * (insert, modify, anular) connect through DB, bind values on the shared DB.stmt, execute, show
 * the outcome in a Swing dialog and disconnect in finally whether or not the statement succeeded.
 * The lookup methods open their own Connection from Conexion with try-with-resources and translate
 * between id, description and barcode. They return 0 or an empty string when nothing matches or
 * the query fails.
 */
package Controler;

import Model.Productos_tallerkm10VO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import jdbc.Conexion;
import jdbc.DB;

public class DAOProductos_tallerkm10 {
	 /**
	  * Binds the ten placeholders in column order, from barcode through user, on DB.stmt, so
	  * executeSqlPs must run before any setX call. Errors are printed and shown in a dialog but
	  * not rethrown, so the caller gets neither an exception nor a result.
	  */
	 public static void insert(Productos_tallerkm10VO taller) {

			try {
				DB.conecta();
				String insert = "INSERT INTO productos_tallerkm10 (prt_codigo_barra,prt_descripcion,prt_stock,prt_stock_minimo,prt_precio_compra,prt_precio_venta,prt_id_area,prt_fecha_registro,prt_maquina,prt_usuario )values( ?,?,?,?,?,?,?,?,?,?)";
				DB.executeSqlPs(insert);
				DB.stmt.setString(1,taller.getPrt_codigo_barra());
				DB.stmt.setString(2,taller.getPrt_descripcion());
				DB.stmt.setInt(3, taller.getPrt_stock());
				DB.stmt.setInt(4, taller.getPrt_stock_minimo());
				DB.stmt.setDouble(5,taller.getPrt_precio_compra());
				DB.stmt.setDouble(6,taller.getPrt_precio_venta());
				DB.stmt.setInt(7, taller.getPrt_id_area());
				DB.stmt.setString(8, taller.getPrt_fecha_registro());
				DB.stmt.setString(9,taller.getPrt_maquina());
				DB.stmt.setInt(10, taller.getPrt_usuario());
				DB.stmt.executeUpdate();
				JOptionPane.showMessageDialog(null, "PRODUCTO INGRESADO CON EXITO");
			} catch (Exception e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, "ERROR AL REGISTRAR PRODUCTO");
			} finally {
				DB.desconecta();
			}
			
		
		
	}
	 /**
	  * Updates only the seven editable columns of the row matching the value object's id.
	  * Registration date, machine and user keep their stored values. The id is appended to the SQL
	  * text, while the other values are bound as parameters.
	  */
	 public static void modify(Productos_tallerkm10VO taller) {
			
			try {
				DB.conecta();
				String modify = "UPDATE productos_tallerkm10 SET prt_codigo_barra=?,prt_descripcion=?,prt_stock=?,prt_stock_minimo=?,prt_precio_compra=?,prt_precio_venta=?,prt_id_area=? WHERE prt_id_producto = " + taller.getPrt_id_producto();
				DB.executeSqlPs(modify);
				DB.stmt.setString(1, taller.getPrt_codigo_barra());
				DB.stmt.setString(2, taller.getPrt_descripcion());
				DB.stmt.setInt(3, taller.getPrt_stock());
				DB.stmt.setInt(4, taller.getPrt_stock_minimo());
				DB.stmt.setDouble(5, taller.getPrt_precio_compra());
				DB.stmt.setDouble(6, taller.getPrt_precio_venta());
				DB.stmt.setInt(7, taller.getPrt_id_area());
				DB.stmt.executeUpdate();
				JOptionPane.showMessageDialog(null, "PRODUCTO MODIFICADO CON EXITO");
			} catch (Exception e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, "ERROR AL MODIFICAR PRODUCTO");
			} finally {
				DB.desconecta();
			}
		}
	 public static void anular(int id) {
			
			try {
				DB.conecta();
				// A soft delete: the row stays in the table with its prt_borrado flag set to 1.
				String modify = "UPDATE productos_tallerkm10 SET prt_borrado=1 WHERE prt_id_producto = " + id;
				DB.executeSqlPs(modify);
				System.out.println(modify);
				DB.stmt.executeUpdate();
				JOptionPane.showMessageDialog(null, "PRODUCTO ELIMINADO CON EXITO");
			} catch (Exception e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, "ERROR AL ELIMINAR PRODUCTO");
			} finally {
				DB.desconecta();
			}
		}
	 /**
	  * Returns the id of the first row whose description equals nombre exactly. With no match, or
	  * on any exception, id stays 0, so 0 also means "not found".
	  */
	 public static int recuperarId(String nombre){
	       int id = 0;
	       String busca = "SELECT prt_id_producto FROM productos_tallerkm10 WHERE prt_descripcion = ?";
	       try (Connection conn = Conexion.conectar();
	            PreparedStatement ps = conn.prepareStatement(busca)) {
	           
	           ps.setString(1, nombre);
	           
	           try (ResultSet rs = ps.executeQuery()) {
	               if (rs.next()) {
	                   id = rs.getInt("prt_id_producto");
	               }
	           }
	       } catch (Exception e) {
	           e.printStackTrace();
	       }
	       return id;
	   }
	 public static int recuperarIdBarra(String codigoBarra){
		 // Prints the barcode to standard output before the lookup, which works like recuperarId.
		 System.out.println(codigoBarra);
	     int id = 0;
	     String busca = "SELECT prt_id_producto FROM productos_tallerkm10 WHERE prt_codigo_barra = ?";
	     try (Connection conn = Conexion.conectar();
	          PreparedStatement ps = conn.prepareStatement(busca)) {
	         
	         ps.setString(1, codigoBarra);
	         
	         try (ResultSet rs = ps.executeQuery()) {
	             if (rs.next()) {
	                 id = rs.getInt("prt_id_producto");
	             }
	         }
	     } catch (Exception e) {
	         e.printStackTrace();
	     }
	     return id;
	 }


	 /**
	  * Reverse lookup from id to description. It returns an empty string when no row exists or the
	  * query throws.
	  */
	 public static String recuperarnombre(int id){
	       String nombre = "";
	       String busca = "SELECT prt_descripcion FROM productos_tallerkm10 WHERE prt_id_producto = ?";
	       try (Connection conn = Conexion.conectar();
	            PreparedStatement ps = conn.prepareStatement(busca)) {
	           
	           ps.setInt(1, id);
	           
	           try (ResultSet rs = ps.executeQuery()) {
	               if (rs.next()) {
	                   nombre = rs.getString("prt_descripcion");
	               }
	           }
	       } catch (Exception e) {
	           e.printStackTrace();
	       }
	       return nombre;
	   }
}

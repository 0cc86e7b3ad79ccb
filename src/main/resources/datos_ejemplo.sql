-- Sample rows for the example (Ejemplo). Safe to run twice.
INSERT INTO detalle_compra (dc_id, dc_chasis, dc_modelo, dc_ano, dc_color, dc_tipo, dc_proveedor, dc_chofer)
VALUES (1, 'JTDBT923571234567 ', 'TOYOTA VITZ', '2007', 'BLANCO', 'AUTOMOVIL', 'JAPAN AUTO', 1) ON CONFLICT DO NOTHING;
INSERT INTO ventacre (venc_nro, venc_saldo) VALUES (1, 1200) ON CONFLICT DO NOTHING;
INSERT INTO manual_balance (mb_codigo, mb_descripcion, mb_activo, mb_pasivo, mb_moneda, mb_tipo, mb_sucursal)
VALUES (1, 'CREDITOS A COBRAR', 500, 0, 1, 0, 1) ON CONFLICT DO NOTHING;
INSERT INTO manual_balance_credito (mc_manual_balance, mc_credito)
SELECT 1, 1 WHERE NOT EXISTS (SELECT 1 FROM manual_balance_credito);

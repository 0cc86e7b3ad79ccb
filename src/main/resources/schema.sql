-- Tables and views that the DAOs read and write. Safe to run twice.
CREATE TABLE IF NOT EXISTS productos_tallerkm10 (
    prt_id_producto serial PRIMARY KEY, prt_codigo_barra varchar, prt_descripcion varchar,
    prt_stock integer, prt_stock_minimo integer, prt_precio_compra numeric, prt_precio_venta numeric,
    prt_id_area integer, prt_fecha_registro varchar, prt_maquina varchar, prt_usuario integer,
    prt_borrado integer DEFAULT 0
);

-- The key comes first: insertarDepacho reads the generated key from column 1.
CREATE TABLE IF NOT EXISTS despacho (
    dp_id serial PRIMARY KEY, dp_despacho varchar, dp_nrodespacho varchar, dp_chofer varchar,
    dp_fechallegada varchar, dp_cantidad integer, dp_flete_total numeric, dp_cotizacion numeric,
    dp_gasto_aduana numeric, dp_apertura numeric, dp_honorario_desp numeric, dp_tasa numeric,
    dp_iva numeric, dp_mades numeric, dp_honorario_aux numeric, dp_maquina varchar, dp_usuario integer
);

CREATE TABLE IF NOT EXISTS despacho_detalle (
    dd_id serial PRIMARY KEY, dd_id_despacho integer REFERENCES despacho (dp_id), dd_modelo varchar,
    dd_anio varchar, dd_color varchar, dd_chasis_nro varchar,
    dd_precio_establecido_por_despacho numeric, dd_partida_arancelaria numeric,
    dd_porcentaje_de_fletes numeric, dd_valorizacion numeric, dd_flete_de_aduana numeric,
    dd_seguro numeric, dd_total_suma_pc_de_aduana numeric, dd_cotizacion_de_aduana numeric,
    dd_costo_de_despacho_gs numeric, dd_gasto_de_aduana numeric, dd_apertura numeric,
    dd_honorario_de_despachante numeric, dd_tasa_interv_aduanera numeric, dd_iva_y_canon numeric,
    dd_mades numeric, dd_precio_total numeric, dd_cambio_de_aduana numeric,
    dd_precio_establecido_por_despacho_us numeric, dd_honorario_de_auxiliar numeric, dd_total numeric,
    dd_cod numeric, dd_nombre varchar, dd_proveedor varchar
);

CREATE TABLE IF NOT EXISTS detalle_compra (
    dc_id serial PRIMARY KEY, dc_chasis varchar, dc_modelo varchar, dc_ano varchar, dc_color varchar,
    dc_tipo varchar, dc_proveedor varchar, dc_chofer integer, dc_cargadostock integer DEFAULT 0
);

CREATE OR REPLACE VIEW listado_compras AS
    SELECT dc_id AS id, dc_chasis AS chasis, dc_modelo AS modelo, dc_ano AS ano, dc_color AS color,
           dc_tipo AS tipo, dc_proveedor AS proveedor, dc_chofer AS chofer
    FROM detalle_compra;

CREATE TABLE IF NOT EXISTS ventacre (
    venc_nro serial PRIMARY KEY, venc_saldo numeric
);

CREATE TABLE IF NOT EXISTS manual_balance (
    mb_codigo serial PRIMARY KEY, mb_descripcion varchar, mb_activo numeric, mb_pasivo numeric,
    mb_moneda integer, mb_tipo integer, mb_sucursal integer, mb_borrado integer DEFAULT 0
);

CREATE TABLE IF NOT EXISTS manual_balance_credito (
    mc_manual_balance integer, mc_credito integer, mc_borrado integer DEFAULT 0
);

-- The address picker's regions (activity/db/OpenDB reads them), a few real ones with their
-- GB/T 2260 codes. Build the app's asset once with:
--   rm -f src/main/assets/city.db && sqlite3 src/main/assets/city.db < tools/city.sql
-- Rows are shown in table order; parentid holds the parent's regionid.
CREATE TABLE provinces (regionid TEXT NOT NULL, province TEXT NOT NULL);
CREATE TABLE cities (regionid TEXT NOT NULL, parentid TEXT NOT NULL, city TEXT NOT NULL);
CREATE TABLE areas (parentid TEXT NOT NULL, area TEXT NOT NULL);

INSERT INTO provinces VALUES ('110000', '北京市'), ('150000', '内蒙古自治区'), ('440000', '广东省'), ('510000', '四川省');

INSERT INTO cities VALUES
    ('110100', '110000', '北京市'),
    ('150100', '150000', '呼和浩特市'), ('150200', '150000', '包头市'),
    ('440100', '440000', '广州市'), ('440300', '440000', '深圳市'), ('440600', '440000', '佛山市'),
    ('510100', '510000', '成都市'), ('510700', '510000', '绵阳市');

INSERT INTO areas VALUES
    ('110100', '东城区'), ('110100', '朝阳区'), ('110100', '海淀区'),
    ('150100', '新城区'), ('150100', '回民区'), ('150200', '东河区'),
    ('440100', '天河区'), ('440100', '越秀区'), ('440100', '海珠区'),
    ('440300', '福田区'), ('440300', '南山区'), ('440600', '禅城区'), ('440600', '南海区'),
    ('510100', '锦江区'), ('510100', '武侯区'), ('510700', '涪城区');

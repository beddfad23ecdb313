-- Readable source of src/main/assets/database.zip (the one SQLite file DatabaseHelper copies).
-- Rebuild: rm -f /tmp/database.db && sqlite3 /tmp/database.db < src/main/sql/database.sql
--          && (cd /tmp && zip -X -j database.zip database.db) && mv /tmp/database.zip src/main/assets/
PRAGMA user_version = 1;

CREATE TABLE exercices_types (id_type INTEGER, nume TEXT, foto TEXT, lang TEXT);
INSERT INTO exercices_types VALUES
 (1, 'Chest', 'chest', 'en'), (2, 'Back', 'back', 'en'), (3, 'Legs', 'legs', 'en'),
 (1, 'Pectoraux', 'chest', 'fr'), (2, 'Dos', 'back', 'fr'), (3, 'Jambes', 'legs', 'fr'),
 (1, 'Brust', 'chest', 'de'), (2, 'Rücken', 'back', 'de'), (3, 'Beine', 'legs', 'de'),
 (1, 'Petto', 'chest', 'it'), (2, 'Schiena', 'back', 'it'), (3, 'Gambe', 'legs', 'it'),
 (1, 'Pecho', 'chest', 'es'), (2, 'Espalda', 'back', 'es'), (3, 'Piernas', 'legs', 'es'),
 (1, '胸', 'chest', 'ja'), (2, '背中', 'back', 'ja'), (3, '脚', 'legs', 'ja'),
 (1, '가슴', 'chest', 'ko'), (2, '등', 'back', 'ko'), (3, '다리', 'legs', 'ko'),
 (1, 'Peito', 'chest', 'pt'), (2, 'Costas', 'back', 'pt'), (3, 'Pernas', 'legs', 'pt'),
 (1, 'Грудь', 'chest', 'ru'), (2, 'Спина', 'back', 'ru'), (3, 'Ноги', 'legs', 'ru'),
 (1, 'Bröst', 'chest', 'sv'), (2, 'Rygg', 'back', 'sv'), (3, 'Ben', 'legs', 'sv'),
 (1, 'Göğüs', 'chest', 'tr'), (2, 'Sırt', 'back', 'tr'), (3, 'Bacak', 'legs', 'tr'),
 (1, '胸部', 'chest', 'zh'), (2, '背部', 'back', 'zh'), (3, '腿部', 'legs', 'zh'),
 (1, 'Borst', 'chest', 'nl'), (2, 'Rug', 'back', 'nl'), (3, 'Benen', 'legs', 'nl'),
 (1, 'อก', 'chest', 'th'), (2, 'หลัง', 'back', 'th'), (3, 'ขา', 'legs', 'th');

-- One row per exercise and language; id is the row, id_exercice the exercise in every language.
CREATE TABLE exercices (id INTEGER PRIMARY KEY, id_exercice INTEGER, id_type INTEGER, nume TEXT, text TEXT, lang TEXT);
INSERT INTO exercices VALUES
 (1, 1, 1, 'Bench press', 'Lie on the bench, lower the bar to the chest\nand press it back up.', 'en'),
 (2, 2, 1, 'Push-up', 'Keep the body straight and push the floor away.', 'en'),
 (3, 3, 2, 'Pull-up', 'Hang from the bar and pull the chin over it.', 'en'),
 (4, 4, 2, 'Bent-over row', 'Lean forward and row the bar to the waist.', 'en'),
 (5, 5, 3, 'Squat', 'Sit back until the thighs are level, then stand up.', 'en'),
 (6, 6, 3, 'Lunge', 'Step forward and lower the back knee to the floor.', 'en'),
 (7, 1, 1, 'Développé couché', 'Allongé sur le banc, descendez la barre à la poitrine\npuis poussez-la.', 'fr'),
 (8, 2, 1, 'Pompes', 'Gardez le corps droit et repoussez le sol.', 'fr'),
 (9, 3, 2, 'Tractions', 'Suspendu à la barre, montez le menton au-dessus.', 'fr'),
 (10, 4, 2, 'Rowing buste penché', 'Penché en avant, tirez la barre vers la taille.', 'fr'),
 (11, 5, 3, 'Squat', 'Descendez jusqu''aux cuisses parallèles, puis remontez.', 'fr'),
 (12, 6, 3, 'Fente', '', 'fr'),
 (13, 1, 1, 'Bankdrücken', 'Auf der Bank liegend die Stange zur Brust senken und wieder hochdrücken.', 'de'),
 (14, 2, 1, 'Liegestütz', 'Den Körper gerade halten und den Boden wegdrücken.', 'de'),
 (15, 3, 2, 'Klimmzug', 'An der Stange hängen und das Kinn darüber ziehen.', 'de'),
 (16, 4, 2, 'Vorgebeugtes Rudern', 'Nach vorn beugen und die Stange zur Taille ziehen.', 'de'),
 (17, 5, 3, 'Kniebeuge', 'Absenken, bis die Oberschenkel waagerecht sind, dann aufstehen.', 'de'),
 (18, 6, 3, 'Ausfallschritt', 'Einen Schritt nach vorn machen und das hintere Knie zum Boden senken.', 'de'),
 (19, 1, 1, 'Panca piana', 'Sdraiati sulla panca, abbassa il bilanciere al petto e spingilo su.', 'it'),
 (20, 2, 1, 'Piegamenti', 'Tieni il corpo dritto e spingi via il pavimento.', 'it'),
 (21, 3, 2, 'Trazioni', 'Appeso alla sbarra, porta il mento sopra di essa.', 'it'),
 (22, 4, 2, 'Rematore con bilanciere', 'Piegati in avanti e tira il bilanciere verso la vita.', 'it'),
 (23, 5, 3, 'Squat', 'Scendi finché le cosce sono parallele, poi rialzati.', 'it'),
 (24, 6, 3, 'Affondo', 'Fai un passo avanti e abbassa il ginocchio posteriore verso il pavimento.', 'it'),
 (25, 1, 1, 'Press de banca', 'Túmbate en el banco, baja la barra al pecho y empújala hacia arriba.', 'es'),
 (26, 2, 1, 'Flexiones', 'Mantén el cuerpo recto y empuja el suelo.', 'es'),
 (27, 3, 2, 'Dominadas', 'Cuélgate de la barra y sube la barbilla por encima.', 'es'),
 (28, 4, 2, 'Remo inclinado', 'Inclínate hacia delante y lleva la barra a la cintura.', 'es'),
 (29, 5, 3, 'Sentadilla', 'Baja hasta que los muslos estén paralelos y luego levántate.', 'es'),
 (30, 6, 3, 'Zancada', 'Da un paso adelante y baja la rodilla trasera hacia el suelo.', 'es'),
 (31, 1, 1, 'ベンチプレス', 'ベンチに仰向けになり、バーを胸まで下ろして押し上げます。', 'ja'),
 (32, 2, 1, '腕立て伏せ', '体をまっすぐに保ち、床を押します。', 'ja'),
 (33, 3, 2, '懸垂', 'バーにぶら下がり、あごをバーの上まで引き上げます。', 'ja'),
 (34, 4, 2, 'ベントオーバーロウ', '前かがみになり、バーを腰まで引きます。', 'ja'),
 (35, 5, 3, 'スクワット', '太ももが床と平行になるまで腰を下ろし、立ち上がります。', 'ja'),
 (36, 6, 3, 'ランジ', '一歩前に踏み出し、後ろの膝を床に近づけます。', 'ja'),
 (37, 1, 1, '벤치 프레스', '벤치에 누워 바를 가슴까지 내렸다가 밀어 올립니다.', 'ko'),
 (38, 2, 1, '팔굽혀펴기', '몸을 곧게 유지하고 바닥을 밀어냅니다.', 'ko'),
 (39, 3, 2, '턱걸이', '바에 매달려 턱이 바 위로 올라가도록 당깁니다.', 'ko'),
 (40, 4, 2, '벤트오버 로우', '상체를 숙이고 바를 허리 쪽으로 당깁니다.', 'ko'),
 (41, 5, 3, '스쿼트', '허벅지가 수평이 될 때까지 앉았다가 일어섭니다.', 'ko'),
 (42, 6, 3, '런지', '앞으로 한 걸음 내딛고 뒷무릎을 바닥 쪽으로 내립니다.', 'ko'),
 (43, 1, 1, 'Supino', 'Deite-se no banco, desça a barra até o peito e empurre-a de volta.', 'pt'),
 (44, 2, 1, 'Flexão', 'Mantenha o corpo reto e empurre o chão.', 'pt'),
 (45, 3, 2, 'Barra fixa', 'Pendure-se na barra e puxe o queixo acima dela.', 'pt'),
 (46, 4, 2, 'Remada curvada', 'Incline-se para a frente e puxe a barra até a cintura.', 'pt'),
 (47, 5, 3, 'Agachamento', 'Desça até as coxas ficarem paralelas e depois levante-se.', 'pt'),
 (48, 6, 3, 'Afundo', 'Dê um passo à frente e desça o joelho de trás até o chão.', 'pt'),
 (49, 1, 1, 'Жим лёжа', 'Лягте на скамью, опустите штангу к груди и выжмите её вверх.', 'ru'),
 (50, 2, 1, 'Отжимания', 'Держите тело прямым и отталкивайтесь от пола.', 'ru'),
 (51, 3, 2, 'Подтягивания', 'Повисните на перекладине и подтяните подбородок выше неё.', 'ru'),
 (52, 4, 2, 'Тяга в наклоне', 'Наклонитесь вперёд и тяните штангу к поясу.', 'ru'),
 (53, 5, 3, 'Приседания', 'Опуститесь, пока бёдра не станут параллельны полу, затем встаньте.', 'ru'),
 (54, 6, 3, 'Выпады', 'Шагните вперёд и опустите заднее колено к полу.', 'ru'),
 (55, 1, 1, 'Bänkpress', 'Ligg på bänken, sänk stången till bröstet och pressa upp den igen.', 'sv'),
 (56, 2, 1, 'Armhävning', 'Håll kroppen rak och tryck bort golvet.', 'sv'),
 (57, 3, 2, 'Chins', 'Häng i stången och dra upp hakan över den.', 'sv'),
 (58, 4, 2, 'Skivstångsrodd', 'Luta dig framåt och ro stången mot midjan.', 'sv'),
 (59, 5, 3, 'Knäböj', 'Sätt dig ner tills låren är vågräta och res dig sedan.', 'sv'),
 (60, 6, 3, 'Utfallssteg', 'Ta ett steg framåt och sänk det bakre knät mot golvet.', 'sv'),
 (61, 1, 1, 'Göğüs presi', 'Sehpaya sırtüstü uzanın, barı göğsünüze indirin ve geri itin.', 'tr'),
 (62, 2, 1, 'Şınav', 'Vücudunuzu düz tutun ve yeri itin.', 'tr'),
 (63, 3, 2, 'Barfiks', 'Bara asılın ve çenenizi barın üstüne çekin.', 'tr'),
 (64, 4, 2, 'Eğilerek barbell row', 'Öne eğilin ve barı belinize doğru çekin.', 'tr'),
 (65, 5, 3, 'Çömelme', 'Uyluklarınız yere paralel olana kadar çömelin, sonra kalkın.', 'tr'),
 (66, 6, 3, 'Hamle', 'Öne bir adım atın ve arka dizinizi yere doğru indirin.', 'tr'),
 (67, 1, 1, '卧推', '躺在卧推凳上，将杠铃放至胸部，再推起。', 'zh'),
 (68, 2, 1, '俯卧撑', '保持身体挺直，用力推离地面。', 'zh'),
 (69, 3, 2, '引体向上', '悬挂在单杠上，将下巴拉过单杠。', 'zh'),
 (70, 4, 2, '俯身划船', '身体前倾，将杠铃拉向腰部。', 'zh'),
 (71, 5, 3, '深蹲', '下蹲至大腿与地面平行，然后站起。', 'zh'),
 (72, 6, 3, '弓步', '向前迈一步，后膝下沉接近地面。', 'zh'),
 (73, 1, 1, 'Bankdrukken', 'Ga op de bank liggen, laat de stang naar de borst zakken en druk hem weer omhoog.', 'nl'),
 (74, 2, 1, 'Opdrukken', 'Houd het lichaam recht en duw de vloer weg.', 'nl'),
 (75, 3, 2, 'Optrekken', 'Hang aan de stang en trek de kin erboven.', 'nl'),
 (76, 4, 2, 'Voorovergebogen roeien', 'Buig voorover en trek de stang naar de taille.', 'nl'),
 (77, 5, 3, 'Squat', 'Zak tot de dijen horizontaal zijn en kom dan omhoog.', 'nl'),
 (78, 6, 3, 'Uitvalspas', 'Stap naar voren en laat de achterste knie naar de vloer zakken.', 'nl'),
 (79, 1, 1, 'เบนช์เพรส', 'นอนบนม้านั่ง ลดบาร์ลงมาที่หน้าอกแล้วดันขึ้น', 'th'),
 (80, 2, 1, 'วิดพื้น', 'รักษาลำตัวให้ตรงแล้วดันพื้นออก', 'th'),
 (81, 3, 2, 'ดึงข้อ', 'ห้อยตัวจากบาร์แล้วดึงคางขึ้นเหนือบาร์', 'th'),
 (82, 4, 2, 'เบนท์โอเวอร์โรว์', 'โน้มตัวไปข้างหน้าแล้วดึงบาร์เข้าหาเอว', 'th'),
 (83, 5, 3, 'สควอท', 'ย่อตัวลงจนต้นขาขนานพื้นแล้วลุกขึ้น', 'th'),
 (84, 6, 3, 'ลันจ์', 'ก้าวไปข้างหน้าแล้วลดเข่าหลังลงหาพื้น', 'th');

-- Pictures of an exercise: images/<name>1.png to images/<name><number>.png.
CREATE TABLE foto (id_exercice INTEGER, name TEXT, number INTEGER);
INSERT INTO foto VALUES
 (1, 'bench_press', 2), (2, 'push_up', 2), (3, 'pull_up', 2),
 (4, 'bent_over_row', 2), (5, 'squat', 2), (6, 'lunge', 2);

CREATE TABLE categories_guides (id_categ INTEGER, categ_name TEXT, image TEXT, lang TEXT);
INSERT INTO categories_guides VALUES
 (1, 'Beginner', 'beginner', 'en'), (2, 'Mass gain', 'mass', 'en'),
 (1, 'Débutant', 'beginner', 'fr'), (2, 'Prise de masse', 'mass', 'fr'),
 (1, 'Anfänger', 'beginner', 'de'), (2, 'Masseaufbau', 'mass', 'de'),
 (1, 'Principiante', 'beginner', 'it'), (2, 'Aumento di massa', 'mass', 'it'),
 (1, 'Principiante', 'beginner', 'es'), (2, 'Ganancia de masa', 'mass', 'es'),
 (1, '初心者', 'beginner', 'ja'), (2, '筋肉量アップ', 'mass', 'ja'),
 (1, '초보자', 'beginner', 'ko'), (2, '근육량 증가', 'mass', 'ko'),
 (1, 'Iniciante', 'beginner', 'pt'), (2, 'Ganho de massa', 'mass', 'pt'),
 (1, 'Новичок', 'beginner', 'ru'), (2, 'Набор массы', 'mass', 'ru'),
 (1, 'Nybörjare', 'beginner', 'sv'), (2, 'Massökning', 'mass', 'sv'),
 (1, 'Başlangıç', 'beginner', 'tr'), (2, 'Kas kütlesi kazanımı', 'mass', 'tr'),
 (1, '初学者', 'beginner', 'zh'), (2, '增肌', 'mass', 'zh'),
 (1, 'Beginner', 'beginner', 'nl'), (2, 'Massa opbouwen', 'mass', 'nl'),
 (1, 'ผู้เริ่มต้น', 'beginner', 'th'), (2, 'เพิ่มกล้ามเนื้อ', 'mass', 'th');

-- Titles of the day counts that a guide offers.
CREATE TABLE days (id_day INTEGER, title TEXT, lang TEXT);
INSERT INTO days VALUES
 (2, '2 days a week', 'en'), (3, '3 days a week', 'en'),
 (2, '2 jours par semaine', 'fr'), (3, '3 jours par semaine', 'fr'),
 (2, '2 Tage pro Woche', 'de'), (3, '3 Tage pro Woche', 'de'),
 (2, '2 giorni a settimana', 'it'), (3, '3 giorni a settimana', 'it'),
 (2, '2 días por semana', 'es'), (3, '3 días por semana', 'es'),
 (2, '週2日', 'ja'), (3, '週3日', 'ja'),
 (2, '주 2일', 'ko'), (3, '주 3일', 'ko'),
 (2, '2 dias por semana', 'pt'), (3, '3 dias por semana', 'pt'),
 (2, '2 дня в неделю', 'ru'), (3, '3 дня в неделю', 'ru'),
 (2, '2 dagar i veckan', 'sv'), (3, '3 dagar i veckan', 'sv'),
 (2, 'Haftada 2 gün', 'tr'), (3, 'Haftada 3 gün', 'tr'),
 (2, '每周2天', 'zh'), (3, '每周3天', 'zh'),
 (2, '2 dagen per week', 'nl'), (3, '3 dagen per week', 'nl'),
 (2, 'สัปดาห์ละ 2 วัน', 'th'), (3, 'สัปดาห์ละ 3 วัน', 'th');

-- Exercises of a guide for a number of days a week, in day order.
CREATE TABLE guides (id INTEGER PRIMARY KEY, id_categ_guide INTEGER, id_num_days INTEGER, day INTEGER, id_exercices INTEGER);
INSERT INTO guides (id_categ_guide, id_num_days, day, id_exercices) VALUES
 (1, 2, 1, 2), (1, 2, 1, 5), (1, 2, 2, 3), (1, 2, 2, 6),
 (1, 3, 1, 2), (1, 3, 2, 3), (1, 3, 3, 5),
 (2, 2, 1, 1), (2, 2, 1, 4), (2, 2, 2, 5), (2, 2, 2, 6),
 (2, 3, 1, 1), (2, 3, 1, 2), (2, 3, 2, 3), (2, 3, 2, 4), (2, 3, 3, 5), (2, 3, 3, 6);

CREATE TABLE workouts (id INTEGER PRIMARY KEY AUTOINCREMENT, nume TEXT, nmb_days INTEGER);
CREATE TABLE work_custom (id INTEGER PRIMARY KEY AUTOINCREMENT, id_workouts INTEGER, day INTEGER, id_exercices INTEGER);
CREATE TABLE reminder (id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, active INTEGER, repeat TEXT, sound TEXT, sound_uri TEXT, time_id TEXT);

-- Readable source of src/main/assets/database.zip (the one SQLite file DatabaseHelper copies).
-- Rebuild: rm -f /tmp/database.db && sqlite3 /tmp/database.db < src/main/sql/database.sql
--          && (cd /tmp && zip -X -j database.zip database.db) && mv /tmp/database.zip src/main/assets/
PRAGMA user_version = 1;

CREATE TABLE exercices_types (id_type INTEGER, nume TEXT, foto TEXT, lang TEXT);
INSERT INTO exercices_types VALUES
 (1, 'Chest', 'chest', 'en'), (2, 'Back', 'back', 'en'), (3, 'Legs', 'legs', 'en'),
 (1, 'Pectoraux', 'chest', 'fr'), (2, 'Dos', 'back', 'fr'), (3, 'Jambes', 'legs', 'fr');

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
 (12, 6, 3, 'Fente', '', 'fr');

-- Pictures of an exercise: images/<name>1.png to images/<name><number>.png.
CREATE TABLE foto (id_exercice INTEGER, name TEXT, number INTEGER);
INSERT INTO foto VALUES
 (1, 'bench_press', 2), (2, 'push_up', 2), (3, 'pull_up', 2),
 (4, 'bent_over_row', 2), (5, 'squat', 2), (6, 'lunge', 2);

CREATE TABLE categories_guides (id_categ INTEGER, categ_name TEXT, image TEXT, lang TEXT);
INSERT INTO categories_guides VALUES
 (1, 'Beginner', 'beginner', 'en'), (2, 'Mass gain', 'mass', 'en'),
 (1, 'Débutant', 'beginner', 'fr'), (2, 'Prise de masse', 'mass', 'fr');

-- Titles of the day counts that a guide offers.
CREATE TABLE days (id_day INTEGER, title TEXT, lang TEXT);
INSERT INTO days VALUES
 (2, '2 days a week', 'en'), (3, '3 days a week', 'en'),
 (2, '2 jours par semaine', 'fr'), (3, '3 jours par semaine', 'fr');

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

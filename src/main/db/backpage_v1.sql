-- Source of assets/backpage_v1.db, the database BackpageDatabase copies on first use.
CREATE TABLE android_metadata (locale TEXT DEFAULT 'en_US');
INSERT INTO android_metadata VALUES ('en_US');

-- Three levels: states (p_id 0), regions (p_id = state), cities (p_id = region).
CREATE TABLE tbl_bp_location (
    _id INTEGER PRIMARY KEY,
    p_id INTEGER NOT NULL,
    location_name TEXT NOT NULL,
    location_domain TEXT,
    location_timezone TEXT,
    location_dateformat TEXT
);

INSERT INTO tbl_bp_location (_id, p_id, location_name) VALUES
    (1, 0, 'New York'),
    (2, 0, 'California'),
    (3, 0, 'Texas'),
    (11, 1, 'New York City Area'),
    (12, 1, 'Upstate New York'),
    (21, 2, 'Bay Area'),
    (22, 2, 'Southern California'),
    (31, 3, 'North Texas'),
    (32, 3, 'South Texas');

INSERT INTO tbl_bp_location VALUES
    (303, 11, 'New York City', 'newyork.backpage.com', '-0400', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ'),
    (304, 11, 'Brooklyn', 'brooklyn.backpage.com', '-0400', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ'),
    (305, 11, 'Long Island', 'longisland.backpage.com', '-0400', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ'),
    (306, 12, 'Albany', 'albany.backpage.com', '-0400', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ'),
    (307, 12, 'Buffalo', 'buffalo.backpage.com', '-0400', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ'),
    (311, 21, 'San Francisco', 'sf.backpage.com', '-0700', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ'),
    (312, 21, 'Oakland', 'oakland.backpage.com', '-0700', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ'),
    (313, 22, 'Los Angeles', 'losangeles.backpage.com', '-0700', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ'),
    (314, 22, 'San Diego', 'sandiego.backpage.com', '-0700', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ'),
    (315, 22, 'Orange County', 'orangecounty.backpage.com', '-0700', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ'),
    (321, 31, 'Dallas', 'dallas.backpage.com', '-0500', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ'),
    (322, 31, 'Fort Worth', 'fortworth.backpage.com', '-0500', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ'),
    (323, 32, 'Houston', 'houston.backpage.com', '-0500', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ'),
    (324, 32, 'Austin', 'austin.backpage.com', '-0500', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ'),
    (325, 32, 'San Antonio', 'sanantonio.backpage.com', '-0500', 'EEE. MMM. dd yyyyZ;EEEE, MMMM d, yyyy h:mm aZ');

-- The eleven top-level ids of CategoryLayout (p_id 0) and their sub-categories.
-- category_layout is summary, full or gallery (adult_notice > 0 forces gallery);
-- f0 price, f1 bedrooms, f2 pets: 1 shows that filter widget.
CREATE TABLE tbl_bp_category (
    _id INTEGER PRIMARY KEY,
    p_id INTEGER NOT NULL,
    category_name TEXT NOT NULL,
    category_code TEXT NOT NULL,
    category_layout TEXT NOT NULL DEFAULT 'summary',
    adult_notice INTEGER NOT NULL DEFAULT 0,
    f0 INTEGER NOT NULL DEFAULT 0,
    f1 INTEGER NOT NULL DEFAULT 0,
    f2 INTEGER NOT NULL DEFAULT 0
);

INSERT INTO tbl_bp_category (_id, p_id, category_name, category_code, category_layout, adult_notice, f0, f1, f2) VALUES
    (1, 0, 'Local Places', 'localplaces', 'summary', 0, 0, 0, 0),
    (2, 1, 'Restaurants', 'restaurants', 'summary', 0, 0, 0, 0),
    (3, 1, 'Bars & Clubs', 'barsclubs', 'gallery', 0, 0, 0, 0),
    (4, 1, 'Local Shops', 'localshops', 'full', 0, 0, 0, 0),
    (7, 0, 'Community', 'community', 'summary', 0, 0, 0, 0),
    (8, 7, 'Events', 'events', 'summary', 0, 0, 0, 0),
    (9, 7, 'Classes', 'classes', 'full', 0, 1, 0, 0),
    (10, 7, 'Volunteers', 'volunteers', 'summary', 0, 0, 0, 0),
    (15, 0, 'Buy/Sell', 'buysell', 'summary', 0, 1, 0, 0),
    (16, 15, 'Buy Sell Trade', 'buyselltrade', 'summary', 0, 1, 0, 0),
    (17, 15, 'Furniture', 'furniture', 'gallery', 0, 1, 0, 0),
    (18, 15, 'Electronics', 'electronics', 'full', 0, 1, 0, 0),
    (19, 15, 'Free Stuff', 'freestuff', 'summary', 0, 0, 0, 0),
    (34, 0, 'Automotive', 'automotive', 'full', 0, 1, 0, 0),
    (35, 34, 'Cars & Trucks', 'autos', 'full', 0, 1, 0, 0),
    (36, 34, 'Motorcycles', 'motorcycles', 'gallery', 0, 1, 0, 0),
    (37, 34, 'Auto Parts', 'autoparts', 'summary', 0, 1, 0, 0),
    (39, 0, 'Musician', 'musician', 'summary', 0, 0, 0, 0),
    (40, 39, 'Instruments', 'instruments', 'gallery', 0, 1, 0, 0),
    (41, 39, 'Musicians Wanted', 'musicianswanted', 'summary', 0, 0, 0, 0),
    (42, 39, 'Music Lessons', 'musiclessons', 'full', 0, 1, 0, 0),
    (46, 0, 'Rental', 'rental', 'full', 0, 1, 1, 1),
    (47, 46, 'Apartments', 'apartments', 'full', 0, 1, 1, 1),
    (48, 46, 'Houses', 'houses', 'gallery', 0, 1, 1, 1),
    (49, 46, 'Rooms & Roommates', 'roommates', 'summary', 0, 1, 0, 1),
    (50, 46, 'Vacation Rentals', 'vacationrentals', 'gallery', 0, 1, 1, 0),
    (54, 0, 'Real Estate', 'realestate', 'gallery', 0, 1, 1, 0),
    (55, 54, 'Homes for Sale', 'homesforsale', 'gallery', 0, 1, 1, 0),
    (56, 54, 'Condos', 'condos', 'full', 0, 1, 1, 0),
    (57, 54, 'Land', 'land', 'summary', 0, 1, 0, 0),
    (61, 0, 'Jobs', 'jobs', 'summary', 0, 0, 0, 0),
    (62, 61, 'Office Jobs', 'officejobs', 'summary', 0, 0, 0, 0),
    (63, 61, 'Restaurant Jobs', 'restaurantjobs', 'summary', 0, 0, 0, 0),
    (64, 61, 'Part-time Jobs', 'parttime', 'full', 0, 0, 0, 0),
    (81, 0, 'Dating', 'dating', 'gallery', 1, 0, 0, 0),
    (82, 81, 'Women Seeking Men', 'womenseekmen', 'gallery', 1, 0, 0, 0),
    (83, 81, 'Men Seeking Women', 'menseekwomen', 'gallery', 1, 0, 0, 0),
    (84, 81, 'Friendship', 'friendship', 'summary', 0, 0, 0, 0),
    (87, 0, 'Personal', 'personal', 'summary', 0, 0, 0, 0),
    (88, 87, 'Missed Connections', 'missedconnections', 'summary', 0, 0, 0, 0),
    (89, 87, 'Activity Partners', 'activitypartners', 'summary', 0, 0, 0, 0),
    (90, 87, 'Lost & Found', 'lostfound', 'full', 0, 0, 0, 0),
    (97, 0, 'Services', 'services', 'summary', 0, 1, 0, 0),
    (98, 97, 'Home Services', 'homeservices', 'summary', 0, 1, 0, 0),
    (99, 97, 'Computer Services', 'computerservices', 'full', 0, 1, 0, 0),
    (100, 97, 'Movers', 'movers', 'gallery', 0, 1, 0, 0);

-- Followed adverts: data is the Advert parcel blob.
CREATE TABLE tbl_bp_follow (
    advert_pid TEXT,
    datetime_posted INTEGER,
    datetime_added INTEGER,
    data BLOB
);

-- Recent searches: data is the SearchBuilder bytes, hash_code the duplicate key.
CREATE TABLE tbl_bp_searched (
    search_pid INTEGER,
    location_names TEXT,
    category_name TEXT,
    query_text TEXT,
    datetime_added INTEGER,
    data BLOB,
    hash_code TEXT
);

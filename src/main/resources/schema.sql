CREATE TABLE IF NOT EXISTS conf_dictionary (
    id BIGINT PRIMARY KEY,
    dictionary_desc VARCHAR(255),
    dictionary_value TEXT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS session_detail (
    id BIGINT PRIMARY KEY,
    session_id VARCHAR(64),
    user_output TEXT,
    agent_output TEXT,
    user_id VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS session_history (
    id BIGINT PRIMARY KEY,
    session_id VARCHAR(64),
    user_id VARCHAR(64),
    create_time DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS user_feedback (
    id BIGINT PRIMARY KEY,
    user_id VARCHAR(64),
    user_name VARCHAR(255),
    review_type VARCHAR(64),
    content TEXT,
    contact_type VARCHAR(64),
    contact_info VARCHAR(255),
    status INT,
    user_org_id VARCHAR(64),
    anonymous INT,
    create_time DATETIME,
    update_time DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS call_log (
    id BIGINT PRIMARY KEY,
    call_id VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS product (
    id VARCHAR(64) PRIMARY KEY,
    name VARCHAR(255),
    brand VARCHAR(255),
    specification VARCHAR(255),
    price DECIMAL(12, 2),
    sales INT,
    supplier_id VARCHAR(64),
    supplier_name VARCHAR(255),
    is_limited BOOLEAN,
    limit_reason VARCHAR(255),
    detail_url VARCHAR(512),
    image_url VARCHAR(512),
    measure_name VARCHAR(64),
    channel_id VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

-- Tables that LyMClient reads and writes, with the columns its SQL names. Load it into the
-- database that databaseUrl names.

CREATE TABLE IF NOT EXISTS CLIENTES (
	PerCod INT NOT NULL PRIMARY KEY,
	PerNom VARCHAR(100),
	PerCI VARCHAR(20)
);

CREATE TABLE IF NOT EXISTS ORDTRAB (
	OrdTraNro INT NOT NULL,
	OrdTraAnio INT NOT NULL,
	OrdResPerCod INT,
	PRIMARY KEY (OrdTraNro, OrdTraAnio)
);

-- One row an installment; OrdTraPagado is 'S' or 'N'.
CREATE TABLE IF NOT EXISTS ORDSERDETALLE (
	OrdTraNro INT NOT NULL,
	OrdTraAnio INT NOT NULL,
	OrdTraNroCuota INT NOT NULL,
	OrdTraFecVto DATE,
	OrdTraSalCuota DECIMAL(15,2),
	OrdTraPagado CHAR(1),
	PRIMARY KEY (OrdTraNro, OrdTraAnio, OrdTraNroCuota)
);

-- Payments; a reversed one has Estado 'A'.
CREATE TABLE IF NOT EXISTS PAGOSRC (
	IdTransaccion BIGINT NOT NULL PRIMARY KEY,
	FechaTrn DATETIME,
	Monto DECIMAL(15,2),
	Estado CHAR(1),
	RedCob VARCHAR(20),
	OrdTraNro INT,
	OrdTraAnio INT,
	OrdTraFecVto DATE,
	OrdTraSalCuota DECIMAL(15,2),
	OrdResPerCod INT,
	OrdTraNroCuota INT
);

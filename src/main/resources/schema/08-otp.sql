-- Hardware OTP tokens: the token info the seamoon library checks and updates (util/OTPUtil).
CREATE TABLE vbOTPInfo (
  otpSerial VARCHAR(64) PRIMARY KEY,
  otpSNInfo VARCHAR(255)
);

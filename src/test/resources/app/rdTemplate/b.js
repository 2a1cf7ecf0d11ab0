function b() { return 2; }

[
  {"name": "Main", "url": "http://main.dns.example:8080/"},
  {"name": "Backup", "url": "http://backup.dns.example:8080/"}
]
